/*
 * Collects a viewing appointment for one building and posts it to the server. initView reads the
 * building id from the launching Intent and the token from SPUtils. initData builds a
 * bottom-docked year-month-day picker for the date. The adviser comes back from GuWenActivity as a
 * GuWenEvent over EventBus, which fills name and gwid. Tapping submit runs getYuYue, which checks
 * the text fields and sends all these values in one POST; the EventBus registration made in
 * initView is dropped in onDestroy.
 */
package com.example.loupan.HomeActivity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.SPUtils;
import com.example.loupan.BaobeiActivity.GuWenActivity;
import com.example.loupan.BaseActivity.BaseActivity;
import com.example.loupan.Bean.YuYueBean;
import com.example.loupan.R;
import com.example.loupan.Utils.GuWenEvent;
import com.example.loupan.Utils.NoMoreClickListener;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：预约看房
 */
public class SubscribeActivity extends BaseActivity {

    /**
     * Built once in getTimeList; the rl_time click shows it only when it is non-null.
     */
    private TimePickerView pvTime_ht;
    @BindView(R.id.comm_back)
    ImageView commBack;
    @BindView(R.id.comm_title)
    TextView commTitle;
    @BindView(R.id.textHx)
    TextView textHx;
    @BindView(R.id.image_right1)
    ImageView imageRight1;
    @BindView(R.id.image_right2)
    ImageView imageRight2;
    @BindView(R.id.et_BeiZhu)
    EditText etBeiZhu;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.rl_XiaoShou)
    RelativeLayout rlXiaoShou;
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.tv_GuWen)
    AppCompatTextView tvGuWen;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    /**
     * Read from the launch Intent; sent with the appointment and also handed to GuWenActivity
     * under the "id" extra.
     */
    private String building_id;
    /**
     * Sent as the token header on submit; read only once in initView, so a token stored later is
     * not picked up by this screen.
     */
    private String token;
    private String name;
    /**
     * Adviser id, set only by onEvent; it stays null until an adviser is picked and is sent as
     * zy_id either way.
     */
    private String gwid;

    @Override
    protected int setLayout() {
        return R.layout.activity_subscribe;
    }

    @Override
    protected void initView() {
        // The guard keeps a repeated initView call from registering twice, which EventBus rejects
        // by throwing.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
        commTitle.setText("预约看房");
        building_id = getIntent().getStringExtra("building_id");
        Log.e("printID", "initView: ======预约========" + building_id);
        token = SPUtils.getInstance().getString("token");

    }

    /**
     * Runs on the main thread so the TextView can be updated directly. The adviser picked in
     * GuWenActivity arrives here; gwid is what submit later sends as zy_id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GuWenEvent event) {
        name = event.getName();
        gwid = event.getId();
        tvGuWen.setText(name);
        Log.e("printGW", "onEvent: -------------" + name + gwid);
    }

    @Override
    protected void initData() {
        // Only builds the picker; nothing is shown until rl_time is tapped.
        getTimeList();

    }

    private void getTimeList() {

        //时间选择器
        pvTime_ht = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The label text itself is what submit later sends as kan_time, so the format from
                // getTime is the format the server receives.
                tvTime.setText(getTime(date));
                Log.i("pvTime", "onTimeSelect");
            }
        })

                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .isDialog(true) //默认设置false ，内部实现将DecorView 作为它的父控件。
                .build();

        // getDialog is non-null here because isDialog(true) was set; the block below docks the
        // picker at the bottom of the screen across the full width.
        Dialog mDialog = pvTime_ht.getDialog();


        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            // Zero side margins let the container span the whole width set by MATCH_PARENT.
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

    private String getTime(Date date) {//可根据需要自行截取数据显示

        Log.d("getTime()", "choice date millis: " + date.getTime());
        // M and d are unpadded, so month 3 day 5 ends in "-3-5" while month 12 day 25 ends in
        // "-12-25"; a new formatter is made per call with the default locale.
        return new SimpleDateFormat("yyyy-M-d").format(date);
    }


    @Override
    protected void initEvent() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView so the destroyed activity no longer receives
        // GuWenEvent.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.comm_back, R.id.tv_submit, R.id.rl_time, R.id.rl_XiaoShou})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.rl_time://预约时间
                if (pvTime_ht != null) {
                    pvTime_ht.show(v);
                }

                break;

            case R.id.rl_XiaoShou:
                // The building id goes out under the key "id", not "building_id".
                Intent intent = new Intent(SubscribeActivity.this, GuWenActivity.class);
                intent.putExtra("id", building_id);
                startActivity(intent);
                break;

            case R.id.tv_submit:
                getYuYue();
                break;

            case R.id.comm_back:
                finish();
                break;
        }
    }

    private void getYuYue() {
        String contactName = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String beizhu = etBeiZhu.getText().toString().trim();
        // The time is not validated; whatever the label holds, including its initial text if no
        // date was picked, is sent.
        String time = tvTime.getText().toString();
        // If isFastDoubleClick reports a rapid repeat, the method returns before any validation or
        // posting.
        if (NoMoreClickListener.isFastDoubleClick()) {
            return;
        }

        // Fields are checked in the order name, phone, remark and only the first empty one is
        // reported; trimming means text of only spaces counts as empty.
        if (contactName.equals("")) {
            Toast.makeText(SubscribeActivity.this, "请输入名字", Toast.LENGTH_SHORT).show();
            return;
        }
        if (phone.equals("")) {
            Toast.makeText(SubscribeActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (beizhu.equals("")) {
            Toast.makeText(SubscribeActivity.this, "请输入备注", Toast.LENGTH_SHORT).show();
            return;
        }

        // tag(this) marks the request with this activity so OkGo can find or cancel it by tag.
        OkGo.<String>post("https://app.example/addons/loupan/Appointmer/add")
                .tag(this)
                .headers("token", token)
                .params("zy_id", gwid)
                .params("name", contactName)
                .params("mobile", phone)
                .params("kan_time", time)
                .params("building_id", building_id)
                .params("recommendation_notes", beizhu)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Log.e("printGW", "onSuccess: ------------------" + response.body());
                            YuYueBean yuYueBean = new Gson().fromJson(response.body(), YuYueBean.class);
                            // Only code 1 shows the server message; any other code is ignored, and
                            // an exception from parsing or a null bean is caught and nothing is
                            // shown.
                            if (yuYueBean.getCode() == 1) {
                                Toast.makeText(SubscribeActivity.this, yuYueBean.getMsg(), Toast.LENGTH_SHORT).show();

                            }

                        } catch (Exception m) {

                        }


                    }
                });
    }
}
