/*
 * Collects the inputs for a commercial loan calculation and passes them to ResultActivity. Two
 * pickers set the term and the rate type: popYears stores the chosen term as a zero-based index
 * string in year, and popInterest stores "0" or "1" in interest. A watcher on the basis field
 * recomputes the commercial rate from the chosen base rate plus basis/100. Because only that
 * watcher writes the rate, the rate type must be picked before the basis is typed for the rate to
 * fill in. On submit the inputs are checked in a fixed order, stopping at the first failure with a
 * toast; the values then go to ResultActivity in a Bundle.
 */
package com.example.loupan.HomeFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

public class BusinessFragment extends BaseFragment {


    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.tv_Years)
    AppCompatTextView tvYears;
    @BindView(R.id.rl_Years)
    RelativeLayout rlYears;
    @BindView(R.id.tv_interest)
    AppCompatTextView tvInterest;
    @BindView(R.id.rl_interest)
    RelativeLayout rlInterest;
    @BindView(R.id.et_basic)
    EditText etBasic;
    @BindView(R.id.et_Commercial)
    EditText etCommercial;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.view)
    View view;
    /**
     * Rebuilt from scratch on each popYears call; the picker's listener reads it by index, so it
     * must stay in the same order as the labels shown.
     */
    private ArrayList<String> YearList;
    private List<String> InterestList;

    /**
     * Null until a term is picked, then "0" to "29", the zero-based position of the chosen term.
     */
    private String year;
    /**
     * Null until a rate type is picked; "0" selects the 4.75 base and "1" the 4.90 base in the
     * watcher below.
     */
    private String interest;


    @Override
    protected int initLayout() {
        return R.layout.fragment_business;
    }

    @Override
    protected void initData(Context context, View rootView) {

        // Only edits to etBasic trigger a recompute. Choosing or changing the rate type later does
        // not refresh etCommercial until the basis is edited again.
        etBasic.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    float basic;
                    try {
                        basic = Float.parseFloat(s.toString());
                    } catch (NumberFormatException e) {
                        // A lone "-" or "." is a number still being typed; the rate waits for it.
                        return;
                    }

                    // Basis points become percentage points. A basis of 20 gives 0.2, so with
                    // interest "0" the rate is 4.75 + 0.2 = 4.95, shown as "4.95"; a basis of -30
                    // with interest "1" gives 4.90 - 0.3 = 4.60.
                    float offset = basic / 100;

                    // With no rate type chosen nothing is written, so etCommercial keeps whatever
                    // the user typed there.
                    if (!TextUtils.isEmpty(interest)) {
                        if (interest.equals("0")) {
                            etCommercial.setText(String.format("%.2f", offset + 4.75));
                        } else {
                            etCommercial.setText(String.format("%.2f", offset + 4.9));
                        }
                    }
                } else {
                    // Clearing the basis resets the rate to the plain base. It is written with two
                    // decimals to match the formatted case, so "4.90" and not "4.9".
                    if (!TextUtils.isEmpty(interest)) {
                        if (interest.equals("0")) {
                            etCommercial.setText("4.75");
                        } else {
                            etCommercial.setText("4.90");
                        }
                    }
                }
            }
        });

    }


    @OnClick({R.id.rl_Years, R.id.rl_interest, R.id.tv_submit})
    public void onClick(View view) {
        // The two picker rows and the submit button share this handler and are told apart by view
        // id.
        switch (view.getId()) {
            case R.id.rl_Years:
                popYears();
                break;
            case R.id.rl_interest:
                popInterest();
                break;
                
            case R.id.tv_submit:
                // All three fields are trimmed, so input made only of spaces counts as empty in
                // the checks below.
                String str_amount = etAmount.getText().toString().trim();
                String str_basic = etBasic.getText().toString().trim();
                String str_Commercial = etCommercial.getText().toString().trim();
                
                
                if (str_amount.equals("")) {
                    Toast.makeText(getContext(),"请输入金额",Toast.LENGTH_SHORT).show();
                    return;
                }

                // The amount is parsed as a double, as ResultActivity reads it, so any length
                // passes. 10000 itself passes and 9999 is rejected.
                double amount = Double.parseDouble(str_amount);
                if (amount < 10000) {
                    Toast.makeText(getContext(),"金额需大于10000",Toast.LENGTH_SHORT).show();
                    return;
                }
                
                
                // The checks run in the order amount, term, rate type, basis, rate. Only the first
                // failure is reported, so a user fixing errors sees them one at a time.
                if (TextUtils.isEmpty(year)) {
                    Toast.makeText(getContext(),"请选择年限",Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(interest)) {
                    Toast.makeText(getContext(),"请选择利率方式",Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(str_basic)) {
                    Toast.makeText(getContext(),"请输入基点",Toast.LENGTH_SHORT).show();
                    return;
                }

                // etCommercial is filled only by the watcher or by hand, so it can still be empty
                // here if the rate type was chosen after the basis was typed.
                if (TextUtils.isEmpty(str_Commercial)) {
                    Toast.makeText(getContext(),"请输入商贷利率",Toast.LENGTH_SHORT).show();
                    return;
                }


                // mortgage carries the trimmed amount text, not the parsed double, and rate
                // carries the commercial rate text, so the chosen rate type itself is not sent.
                // time is the zero-based index, for example "9" for a 10-year term.
                Intent intent=new Intent();
                intent.setClass(getActivity(), ResultActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("mortgage",str_amount);
                bundle.putString("time",year);
                bundle.putString("rate",str_Commercial);
                bundle.putString("title","商业贷款");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }


    /**
     * Builds the 30 term labels, N years with 12×N instalments, and shows them in a wheel picker
     * that starts on the first entry. A tap outside does not dismiss the picker.
     */
    private void popYears() {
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


        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Each label in the chain maps to its own position in YearList, so year always
                // equals options1 as a string: "1年12期" at 0 gives "0", and "30年360期" at 29 gives
                // "29".
                tvYears.setText(YearList.get(options1).toString());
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
        }).setSelectOptions(0).setOutSideCancelable(false).setTitleBgColor(0xFF666666)
                .setBgColor(0xFF333333).setTextColorCenter(getResources().getColor(R.color.white))
                .build();
        // The items are supplied after build. YearList is filled beforehand, so the listener's
        // index lookups find the same labels the wheel showed.
        pvOptions.setPicker(YearList);
        pvOptions.show();
    }


    /**
     * Offers the two base-rate choices. Their order matches the codes stored in interest, so the
     * first entry gives "0" and the second gives "1".
     */
    private void popInterest() {
        InterestList = new ArrayList<>();
        InterestList.add("最新LPR利率4.75%");
        InterestList.add("旧版基准利率4.90%");

        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The label is shown as picked, but only interest feeds the watcher. Picking here
                // does not rewrite etCommercial by itself.
                tvInterest.setText(InterestList.get(options1).toString());
                if (InterestList.get(options1).toString().equals("最新LPR利率4.75%")) {
                    interest = "0";
                } else if (InterestList.get(options1).toString().equals("旧版基准利率4.90%")) {
                    interest = "1";
                }
            }
        }).setSelectOptions(0).setOutSideCancelable(false).setTitleBgColor(0xFF666666)
                .setBgColor(0xFF333333).setTextColorCenter(getResources().getColor(R.color.white))
                .build();
        pvOptions.setPicker(InterestList);
        pvOptions.show();
    }
}
