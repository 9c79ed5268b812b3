/*
 * Collects a loan amount, a term and one of two rates for a housing-fund loan, and passes them to
 * ResultActivity. Tapping the term row or the rate row opens a wheel picker. The picker shows the
 * chosen label and stores a code in year or accumulation. Both fields start null and keep their
 * last value across later picks. Tapping submit checks the amount, then the term, then the rate.
 * At the first failed check it shows a toast and stops; only when all three pass does it start
 * ResultActivity with string extras. initData does nothing, so the bound views are the only setup.
 */
package com.example.loupan.HomeFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.loupan.BaseFragment.BaseFragment;
import com.example.loupan.HomeActivity.ResultActivity;
import com.example.loupan.R;

import java.util.ArrayList;
import java.util.List;

public class GongJiJinFragment extends BaseFragment {
    @BindView(R.id.rl_Years)
    RelativeLayout rlYears;
    @BindView(R.id.rl_accumulation)
    RelativeLayout rlAccumulation;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_Years)
    AppCompatTextView tvYears;
    @BindView(R.id.tv_benchmark)
    AppCompatTextView tvBenchmark;
    @BindView(R.id.et_amount)
    EditText etAmount;
    /**
     * Rebuilt on every popYears call; the picker callback indexes into it with the picked
     * position, so it must hold the same items, in the same order, that were handed to setPicker.
     */
    private ArrayList<String> YearList;
    /**
     * Zero-based term index as a string, "0" for one year up to "29" for thirty years; null until
     * the first pick, which the submit check relies on.
     */
    private String year;
    /**
     * "0" for the first rate option, "1" for the second; null until a rate is picked.
     */
    private String accumulation;
    private List<String> AccumulationList;

    @Override
    protected int initLayout() {
        return R.layout.fragment_gong_ji_jin;
    }

    @Override
    protected void initData(Context context, View view) {
    }

    /**
     * One handler serves all three views, so the view id selects the branch; an id outside these
     * three does nothing.
     */
    @OnClick({R.id.rl_Years, R.id.rl_accumulation, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_Years:
                popYears();
                break;
            case R.id.rl_accumulation:
                popAccumulation();
                break;
            case R.id.tv_submit:
                // Trimmed so an input of only spaces counts as empty and is rejected by the first
                // check.
                String amountText = etAmount.getText().toString().trim();
                if (amountText.equals("")) {
                    Toast.makeText(getContext(), "请输入金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Parsed as a double, as ResultActivity reads it, so ten digits or more pass.
                Double amount = Double.parseDouble(amountText);
                // The bound is strict, so 10000 itself passes and 9999.5 is rejected.
                if (amount < 10000) {
                    Toast.makeText(getContext(), "金额需大于10000", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The term is checked after the amount, so a user missing both sees only the
                // amount message first.
                if (TextUtils.isEmpty(year)) {
                    Toast.makeText(getContext(), "请选择年限", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(accumulation)) {
                    Toast.makeText(getContext(), "请选择利率", Toast.LENGTH_SHORT).show();
                    return;
                }

                Intent intent = new Intent();
                intent.setClass(getActivity(), ResultActivity.class);
                Bundle bundle = new Bundle();
                // The trimmed text is sent, not the parsed number, so input such as "150000.0"
                // reaches ResultActivity as typed.
                bundle.putString("mortgage", amountText);// 贷款金额
                bundle.putString("time", year);// 年限
                // The rate code is turned into a percent string here, because ResultActivity
                // receives the rate itself: code "0" gives "3.25", and any other value, in
                // practice "1", gives "3.575".
                if (accumulation.equals("0")) {// 利率
                    bundle.putString("rate", "3.25");
                } else {
                    bundle.putString("rate", "3.575");
                }
                bundle.putString("title", "公积金贷款");// 标题
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    ////选择基准利率
    private void popAccumulation() {
        // The two labels double as match keys in the callback below, so editing one here without
        // editing the matching equals check would leave accumulation unchanged for that option.
        AccumulationList = new ArrayList<>();
        AccumulationList.add("最新LPR利率3.25%");
        AccumulationList.add("最新基准率上浮3.575%");

        // The callback runs only when the user confirms a pick; leaving the picker without
        // confirming keeps the previous label and code.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tvBenchmark.setText(AccumulationList.get(options1).toString());

                // Matching by label rather than by options1 gives the same result here because the
                // list order matches the checks: index 0 gives "0", index 1 gives "1".
                if (AccumulationList.get(options1).toString().equals("最新LPR利率3.25%")) {
                    accumulation = "0";
                } else if (AccumulationList.get(options1).toString().equals("最新基准率上浮3.575%")) {
                    accumulation = "1";
                }
            }
        })
                .setSelectOptions(0)
                .setOutSideCancelable(false)// 点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleBgColor(0xFF666666)
                .setBgColor(0xFF333333)
                .setTextColorCenter(getResources().getColor(R.color.white))
                .build();
        // setPicker receives the same list instance that the callback reads, so positions stay
        // aligned.
        pvOptions.setPicker(AccumulationList);//添加数据
        pvOptions.show();
    }

    ////选择年限
    private void popYears() {
        // Thirty entries, one per year from 1 to 30, each label also giving the month count (years
        // times 12).
        YearList = new ArrayList<>();
        YearList.add("1年12期");
        YearList.add("2年24期");
        YearList.add("3年36期");
        YearList.add("4年48期");
        YearList.add("5年60期");
        YearList.add("6年72期");
        YearList.add("7年84期");
        YearList.add("8年96期");
        YearList.add("9年108期");
        YearList.add("10年120期");
        YearList.add("11年132期");
        YearList.add("12年144期");
        YearList.add("13年156期");
        YearList.add("14年168期");
        YearList.add("15年180期");
        YearList.add("16年192期");
        YearList.add("17年204期");
        YearList.add("18年216期");
        YearList.add("19年228期");
        YearList.add("20年240期");
        YearList.add("21年252期");
        YearList.add("22年264期");
        YearList.add("23年276期");
        YearList.add("24年288期");
        YearList.add("25年300期");
        YearList.add("26年312期");
        YearList.add("27年324期");
        YearList.add("28年336期");
        YearList.add("29年348期");
        YearList.add("30年360期");

        // The chosen label is shown as is, while year keeps only the zero-based position.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tvYears.setText(YearList.get(options1).toString());

                // Each label maps to its own list position, so year equals options1 as a string.
                // For example, picking the third entry, "3年36期", sets year to "2", and that "2" is
                // what ResultActivity receives as "time".
                if (YearList.get(options1).toString().equals("1年12期")) {
                    year = "0";
                } else if (YearList.get(options1).toString().equals("2年24期")) {
                    year = "1";
                } else if (YearList.get(options1).toString().equals("3年36期")) {
                    year = "2";
                } else if (YearList.get(options1).toString().equals("4年48期")) {
                    year = "3";
                } else if (YearList.get(options1).toString().equals("5年60期")) {
                    year = "4";
                } else if (YearList.get(options1).toString().equals("6年72期")) {
                    year = "5";
                } else if (YearList.get(options1).toString().equals("7年84期")) {
                    year = "6";
                } else if (YearList.get(options1).toString().equals("8年96期")) {
                    year = "7";
                } else if (YearList.get(options1).toString().equals("9年108期")) {
                    year = "8";
                } else if (YearList.get(options1).toString().equals("10年120期")) {
                    year = "9";
                } else if (YearList.get(options1).toString().equals("11年132期")) {
                    year = "10";
                } else if (YearList.get(options1).toString().equals("12年144期")) {
                    year = "11";
                } else if (YearList.get(options1).toString().equals("13年156期")) {
                    year = "12";
                } else if (YearList.get(options1).toString().equals("14年168期")) {
                    year = "13";
                } else if (YearList.get(options1).toString().equals("15年180期")) {
                    year = "14";
                } else if (YearList.get(options1).toString().equals("16年192期")) {
                    year = "15";
                } else if (YearList.get(options1).toString().equals("17年204期")) {
                    year = "16";
                } else if (YearList.get(options1).toString().equals("18年216期")) {
                    year = "17";
                } else if (YearList.get(options1).toString().equals("19年228期")) {
                    year = "18";
                } else if (YearList.get(options1).toString().equals("20年240期")) {
                    year = "19";
                } else if (YearList.get(options1).toString().equals("21年252期")) {
                    year = "20";
                } else if (YearList.get(options1).toString().equals("22年264期")) {
                    year = "21";
                } else if (YearList.get(options1).toString().equals("23年276期")) {
                    year = "22";
                } else if (YearList.get(options1).toString().equals("24年288期")) {
                    year = "23";
                } else if (YearList.get(options1).toString().equals("25年300期")) {
                    year = "24";
                } else if (YearList.get(options1).toString().equals("26年312期")) {
                    year = "25";
                } else if (YearList.get(options1).toString().equals("27年324期")) {
                    year = "26";
                } else if (YearList.get(options1).toString().equals("28年336期")) {
                    year = "27";
                } else if (YearList.get(options1).toString().equals("29年348期")) {
                    year = "28";
                } else if (YearList.get(options1).toString().equals("30年360期")) {
                    year = "29";
                }
            }
        })
                .setSelectOptions(0)
                .setOutSideCancelable(false)// 点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleBgColor(0xFF666666)
                .setBgColor(0xFF333333)
                .setTextColorCenter(getResources().getColor(R.color.white))
                .build();
        // Preselection comes from setSelectOptions(0), so the wheel always opens on one year,
        // whatever was picked before.
        pvOptions.setPicker(YearList);//添加数据
        pvOptions.show();
    }
}
