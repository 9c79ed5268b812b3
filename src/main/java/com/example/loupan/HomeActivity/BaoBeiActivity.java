/*
 * Collects a customer report for a property and sends it with the stored token to the add
 * endpoint. The report holds name, sex, viewing date, phone and remark. The property's title and
 * id first come from the launching intent. A FirstEvent on the EventBus can replace them, since
 * the activity subscribes while it is alive. That id is also sent when fetching the property's
 * sales staff for the adviser popup, and it is passed to the report statistics screen. Sex comes
 * from an options picker and the date from a bottom date picker built in initData; the reset
 * button clears the fields and the id and sex behind them.
 */
package com.example.loupan.HomeActivity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.SPUtils;
import com.example.loupan.Adapter.LouPanJJRAdapter;
import com.example.loupan.BaseActivity.BaseActivity;
import com.example.loupan.Bean.BaoBeiCgBean;
import com.example.loupan.Bean.LouPanDetailsBean;
import com.example.loupan.KehuActivity.KeHuBaoBeiActivity;
import com.example.loupan.LoupanActivity.ChoiceLPActivity;
import com.example.loupan.R;
import com.example.loupan.Utils.FirstEvent;
import com.example.loupan.Utils.NoMoreClickListener;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaoBeiActivity extends BaseActivity {


    @BindView(R.id.comm_back)
    ImageView commBack;
    @BindView(R.id.comm_title)
    TextView commTitle;
    @BindView(R.id.textHx)
    TextView textHx;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.image_name)
    ImageView imageName;
    @BindView(R.id.tv_Sex)
    AppCompatTextView tvSex;
    @BindView(R.id.image_xingbie)
    ImageView imageXingbie;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.tv_T_time)
    AppCompatTextView tvTTime;
    @BindView(R.id.image_time)
    ImageView imageTime;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.image_shouji)
    ImageView imageShouji;
    @BindView(R.id.et_Guwen)
    EditText etGuwen;
    @BindView(R.id.image_Guwen)
    ImageView imageGuwen;
    @BindView(R.id.rl_ZY_GuWen)
    RelativeLayout rlZYGuWen;
    @BindView(R.id.tv_LouPan)
    AppCompatTextView tvLouPan;
    @BindView(R.id.image_LouYu)
    ImageView imageLouYu;
    @BindView(R.id.rl_LouPan)
    RelativeLayout rlLouPan;
    @BindView(R.id.et_BeiZhu)
    EditText etBeiZhu;
    @BindView(R.id.but_choice)
    ImageView butChoice;
    @BindView(R.id.tv_cz)
    TextView tvCz;
    @BindView(R.id.tv_KhBb_tg)
    TextView tvKhBbTg;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Picker labels in a fixed order; the options picker callback reads them by index and maps
     * them to the sex codes "1" and "2".
     */
    private List<String> listData;
    /**
     * Date-only picker built once by getTimeList from initData and reused for every rl_time tap.
     */
    private TimePickerView pvTime_ht;

    /**
     * Sent as the "token" header on submit; the submit branch reads it again from SPUtils just
     * before sending.
     */
    private String token;
    private RecyclerView pop_rv_list;
    private PopupWindow pop;
    private String title;
    /**
     * Property id, sent as "building_ids" on submit, as "id" in the adviser lookup and as
     * "building_id" to the statistics screen.
     */
    private String id;
    private String sex;

    @Override
    protected int setLayout() {
        return R.layout.activity_bao_bei;
    }

    @Override
    protected void initView() {
        commTitle.setText("楼盘报备");
        token = SPUtils.getInstance().getString("token");
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        id = intent.getStringExtra("build_id");
        tvLouPan.setText(title);

        // initData calls initView a second time, so this runs twice; the isRegistered check keeps
        // a single subscription.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching the views of a destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so the TextView can be updated here directly; it replaces the
     * property taken from the intent or from an earlier event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FirstEvent event) {
        title = event.getTitle();
        tvLouPan.setText(title);
        id = event.getId();
    }

    @Override
    protected void initData() {
        // Runs initView again, which re-reads the title, id and token from the intent and SPUtils.
        initView();

        getTimeList(); //实例化时间选择器

        // The options picker reads these strings by position, so index 0 and index 1 decide which
        // sex code is stored.
        listData = new ArrayList<>();
        listData.add("男");
        listData.add("女");

    }

    private void getTimeList() {

        // Each confirmed date is formatted by getTime and shown in tvTTime, which the submit
        // branch later reads as view_time.
        pvTime_ht = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                tvTTime.setText(getTime(date));
                Log.i("pvTime", "onTimeSelect");
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged");
            }
        }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .isDialog(true) //默认设置false ，内部实现将DecorView 作为它的父控件。
                .build();

        // Only a picker in dialog mode has a dialog, so the layout and window changes below apply
        // only in that case.
        Dialog mDialog = pvTime_ht.getDialog();

        if (mDialog != null) {

            // Full width and anchored to the bottom, with zero side margins, so the picker spans
            // the screen from edge to edge.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime_ht.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    /**
     * Uses the device's default locale and time zone, and month and day are not zero-padded: month
     * 3, day 5 gives a string ending in "-3-5".
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d");
        return format.format(date);
    }

    @Override
    protected void initEvent() {
    }

    @OnClick({R.id.comm_back, R.id.rl_sex, R.id.rl_time, R.id.rl_ZY_GuWen, R.id.rl_LouPan, R.id.tv_KhBb_tg, R.id.tv_submit, R.id.tv_cz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.comm_back:
                finish();
                break;
            case R.id.rl_sex://选择性别
                // A new picker is built on every tap, with the first entry preselected and outside
                // taps ignored.
                OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 indexes listData. sex stays null until a choice is
                        // confirmed, and that value is sent as "sex".
                        tvSex.setText(listData.get(options1).toString());
                        if (listData.get(options1).toString().equals("男")) {
                            sex = "1";
                        } else if (listData.get(options1).toString().equals("女")) {
                            sex = "2";
                        }
                    }
                })
                        .setSelectOptions(0)//默认选中项
                        .setTextColorCenter(getResources().getColor(R.color.white))
                        .setOutSideCancelable(false)//点击外部不关闭
                        .build();
                optionsPickerView.setPicker(listData);//添加数据源
                optionsPickerView.show();//弹出方法
                break;
            case R.id.rl_time://选择时间
                // Guards against a tap that arrives before initData has built the picker.
                if (pvTime_ht != null) {
                    pvTime_ht.show(view);
                }
                break;
            case R.id.rl_ZY_GuWen://选择置业顾问

                // An empty title means no property is selected, either at start or after a reset,
                // and without one there is no id to look up advisers for.
                String louPan = tvLouPan.getText().toString().trim();
                // When a tap is reported as a fast repeat, it is dropped before any toast or popup
                // appears.
                if (NoMoreClickListener.isFastDoubleClick()) {
                    return;
                }

                if (louPan.equals("")) {
                    Toast.makeText(this, "请选择楼盘！", Toast.LENGTH_SHORT).show();
                    return;
                } else {

                    showPopGuWen();
                }

                break;
            case R.id.rl_LouPan://选择楼盘
                // A property chosen there can only reach this screen through onEvent, because no
                // result is requested.
                startActivity(new Intent(this, ChoiceLPActivity.class));
                break;
            case R.id.tv_KhBb_tg://客户报备统计
                String louPanTitle = tvLouPan.getText().toString().trim();
                if (NoMoreClickListener.isFastDoubleClick()) {
                    return;
                }

                if (louPanTitle.equals("")) {
                    Toast.makeText(this, "请选择楼盘！", Toast.LENGTH_SHORT).show();
                    return;
                } else {

                    // The id comes from the field and the title from the view; the intent and
                    // onEvent always set both together.
                    Intent intent1 = new Intent(this, KeHuBaoBeiActivity.class);
                    intent1.putExtra("building_id", id);
                    intent1.putExtra("title", louPanTitle);
                    startActivity(intent1);
                }

                break;
            case R.id.tv_cz:
                // Clears what is shown and the building and sex behind it, as the 报备 tab does.
                id = null;
                sex = null;
                etGuwen.setText("");
                tvLouPan.setText("");
                etName.setText("");
                tvSex.setText("");
                tvTTime.setText("");
                etPhone.setText("");
                etBeiZhu.setText("");
                break;
            case R.id.tv_submit://提交信息

                // Checks run in the order name, date, phone, remark; the first empty field shows
                // its toast and stops the request.
                String name = etName.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                String remark = etBeiZhu.getText().toString().trim();
                String viewTime = tvTTime.getText().toString().trim();

                // Read again here so the request uses the token currently stored.
                token = SPUtils.getInstance().getString("token");

                if (NoMoreClickListener.isFastDoubleClick()) {
                    return;
                }
                if (name.equals("")) {
                    Toast.makeText(this, "请输入名字！", Toast.LENGTH_SHORT).show();
                    return;
                } else if (viewTime.equals("")) {
                    Toast.makeText(this, "请输入看房日期！", Toast.LENGTH_SHORT).show();
                    return;
                } else if (phone.equals("")) {
                    Toast.makeText(this, "请输入手机号！", Toast.LENGTH_SHORT).show();
                    return;
                } else if (remark.equals("")) {
                    Toast.makeText(this, "请输入备注内容！", Toast.LENGTH_SHORT).show();
                    return;
                } else {

                    // The request is tagged with this activity, which lets OkGo find and cancel it
                    // by that tag. The body is parsed as BaoBeiCgBean, and only code 1 gives
                    // feedback.
                    OkGo.<String>get("https://api.example/addons/loupan/customer/add")
                            .tag(this)
                            .headers("token", token)
                            .params("building_ids", id)
                            .params("name", name)
                            .params("sex", sex)
                            .params("mobile", phone)
                            .params("view_time", viewTime)
                            .params("remark", remark)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    // Any exception while parsing ends the callback silently, and
                                    // a code other than 1 also shows nothing.
                                    try {
                                        Log.e("printData", "onSuccess: -------------" + response.body());
                                        BaoBeiCgBean bean = new Gson().fromJson(response.body(), BaoBeiCgBean.class);
                                        int code = bean.getCode();
                                        if (code == 1) {
                                            Toast.makeText(BaoBeiActivity.this, "报备成功！", Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e) {

                                    }
                                }
                            });
                }
                break;
        }
    }

    /**
     * Builds a new popup on each call. GuWenList is started before the popup is shown, but its
     * list is filled only when the response arrives, so the popup can first appear empty.
     */
    private void showPopGuWen() {
        View v = View.inflate(this, R.layout.popwind_list_item, null);
        TextView determine = v.findViewById(R.id.tv_determine);
        TextView cancel = v.findViewById(R.id.tv_cancel);
        // Stored in a field because GuWenList's callback fills it; each call replaces it with the
        // new popup's list.
        pop_rv_list = v.findViewById(R.id.pop_rv_list);
        pop = new PopupWindow(v, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        pop.setFocusable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());
        // With focusable and outside-touchable set, a tap outside the popup closes it.
        pop.setOutsideTouchable(true);
        pop.setTouchable(true);
        pop.setAnimationStyle(R.style.mypopwindow_anim_style);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });

        GuWenList();

        pop.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Fetches the property detail for id and lists its sales staff in the current popup. Tapping a
     * name writes it into etGuwen and closes the popup. A code other than 1 shows the server's
     * message, and exceptions are ignored.
     */
    private void GuWenList() {
        OkGo.<String>get("https://loupan.example/addons/loupan/building/detail")
                .tag(this)
                .params("id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            LouPanDetailsBean bean = new Gson().fromJson(response.body(), LouPanDetailsBean.class);
                            if (bean.getCode() == 1) {
                                List<LouPanDetailsBean.Data.SaleListDTO> saleList = bean.getData().getSaleList();
                                // The layout manager and adapter are set on every response,
                                // replacing any earlier list in the current popup's recycler view.
                                pop_rv_list.setLayoutManager(new LinearLayoutManager(BaoBeiActivity.this));
                                LouPanJJRAdapter adapter = new LouPanJJRAdapter(R.layout.guwen_list_item, saleList);
                                pop_rv_list.setAdapter(adapter);
                                adapter.setOnItemClickListener((a, view, position) -> {
                                    // position indexes saleList, the same list the adapter
                                    // displays, so the chosen name matches the tapped row.
                                    etGuwen.setText(saleList.get(position).getName());
                                    pop.dismiss();
                                });
                            } else {
                                Toast.makeText(BaoBeiActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

}
