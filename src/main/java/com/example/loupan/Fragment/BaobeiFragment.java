/*
 * A form for reporting a customer to a building. It gets the building and the advisor through
 * EventBus events sent back from the screens it opens, the sex from an options picker and the
 * viewing date from a date picker. It takes the name, phone and remark as typed text, then sends
 * everything in one GET request with the stored token as a header. The ids behind the building,
 * advisor and sex sit in fields that the events, the pickers and the reset button write and that
 * submit reads. initData must run first, because it registers for events and builds the date
 * picker and the sex list that the click handler uses.
 */
package com.example.loupan.Fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.SPUtils;
import com.example.loupan.BaobeiActivity.GuWenActivity;
import com.example.loupan.BaseFragment.BaseFragment;
import com.example.loupan.Bean.BaoBeiCgBean;
import com.example.loupan.KehuActivity.KeHuBaoBeiActivity;
import com.example.loupan.LoupanActivity.ChoiceLPActivity;
import com.example.loupan.R;
import com.example.loupan.Utils.FirstEvent;
import com.example.loupan.Utils.GuWenEvent;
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

public class BaobeiFragment extends BaseFragment {
    @BindView(R.id.comm_title)
    TextView commTitle;

    @BindView(R.id.image_LouYu)
    ImageView imageLouYu;
    @BindView(R.id.rl_LouPan)
    RelativeLayout rlLouPan;
    @BindView(R.id.image_name)
    ImageView imageName;
    @BindView(R.id.image_xingbie)
    ImageView imageXingbie;
    @BindView(R.id.image_time)
    ImageView imageTime;
    @BindView(R.id.image_shouji)
    ImageView imageShouji;


    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.tv_T_time)
    AppCompatTextView tvTTime;
    @BindView(R.id.tv_Sex)
    AppCompatTextView tvSex;
    @BindView(R.id.tv_LouPan)
    AppCompatTextView tvLouPan;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_BeiZhu)
    EditText etBeiZhu;
    @BindView(R.id.image_Guwen)
    ImageView imageGuwen;
    @BindView(R.id.et_Guwen)
    TextView etGuwen;
    @BindView(R.id.rl_ZY_GuWen)
    RelativeLayout rlZYGuWen;
    @BindView(R.id.tv_KhBb_tg)
    TextView tvKhBbTg;
    @BindView(R.id.tv_cz)
    TextView tvCz;
    @BindView(R.id.but_choice)
    CheckBox butChoice;
    /**
     * The date picker is built once in getTimeList and reused for every tap on the date row. It is
     * null until then.
     */
    private TimePickerView pvTime_ht;
    /**
     * Holds the sex picker's choices in the order "男" then "女", so picker index 0 maps to sex "1"
     * and index 1 maps to sex "2".
     */
    private List<String> listData;
    private PopupWindow pop;
    private RecyclerView pop_rv_list;
    private String title;
    /**
     * Holds the building id from the latest FirstEvent. It is passed to the advisor and report
     * screens and sent as building_ids. It is null before any pick and after reset.
     */
    private String id;
    private String name;
    /**
     * Holds the advisor id from the latest GuWenEvent, which is sent as uid. It is null before a
     * pick and after reset.
     */
    private String gwid;
    /**
     * Holds the sex code "1" or "2" from the picker, which is sent as sex. It is null until a
     * choice is made and after reset.
     */
    private String sex;
    /**
     * Holds the login token, read from SPUtils at each submit and sent as the "token" header.
     */
    private String token;

    @Override
    protected int initLayout() {
        return R.layout.fragment_baobei;
    }

    @Override
    protected void initData(Context context, View view) {
        //业务逻辑
        initView();
        // Builds the date picker here so the date row has one to show. Without this call, taps on
        // that row do nothing because of the null check in the click handler.
        getTimeList();
        listData = new ArrayList<>();
        listData.add("男");
        listData.add("女");

    }



    private void initView() {
        /* 注册EventBus */
        if (!EventBus.getDefault().isRegistered(BaobeiFragment.this)) {
            EventBus.getDefault().register(BaobeiFragment.this);
        }
        //初始化UI
        commTitle.setText("楼盘报备");
        // Calling setChecked with the state the box already has does not fire this listener again,
        // so these calls do not recurse.
        butChoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    Toast.makeText(context, "111111111", Toast.LENGTH_SHORT).show();
                    butChoice.setChecked(true);
                }else {
                    Toast.makeText(context, "22222222", Toast.LENGTH_SHORT).show();
                    butChoice.setChecked(false);
                }

            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // initView registered this fragment; once destroyed it must hear no more picks.
        EventBus.getDefault().unregister(this);
    }






    /**
     * Receives the building chosen in the building picker. MAIN delivery is needed because this
     * method writes to a view. The title shown here is later used as the check that a building has
     * been chosen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FirstEvent event) {
        title = event.getTitle();
        tvLouPan.setText(title);
        id = event.getId();
    }

    /**
     * Also delivered on the main thread, since it updates the advisor field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GuWenEvent event) {
        name = event.getName();
        gwid = event.getId();
        // The field shows the advisor's name; the id is what submit sends as uid.
        etGuwen.setText(name);
        Log.e("printGW", "onEvent: -------------"+name+gwid);
    }

        /**
         * One handler serves every id listed here. The binding class gives each of these views a
         * debouncing click listener that forwards the view, and the switch picks the action by the
         * view's id.
         */
        @OnClick({R.id.rl_LouPan, R.id.rl_ZY_GuWen, R.id.tv_KhBb_tg, R.id.tv_cz, R.id.rl_sex, R.id.rl_time, R.id.tv_submit,R.id.but_choice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.but_choice:
                butChoice.isChecked();
                break;
            case R.id.rl_LouPan:
                startActivity(new Intent(getContext(), ChoiceLPActivity.class));
                break;
            case R.id.rl_ZY_GuWen:
                // The building check uses the shown title, not id, so the advisor list opens only
                // after a building has been picked. GuWenActivity then receives that building id.
                String loupan = tvLouPan.getText().toString().trim();
                // A click that NoMoreClickListener reports as a fast repeat is dropped, so the
                // screen is not opened twice.
                if (NoMoreClickListener.isFastDoubleClick()) {
                    return;
                }
                if (loupan.equals("")){
                    Toast.makeText(getActivity(), "请选择楼盘！", Toast.LENGTH_SHORT).show();
                }else{
                    Intent guwen=new Intent(getContext(), GuWenActivity.class);
                    guwen.putExtra("id",id);
                    startActivity(guwen);
                }
                break;
            case R.id.tv_KhBb_tg:
                String loupans = tvLouPan.getText().toString().trim();
                if (NoMoreClickListener.isFastDoubleClick()) {
                    return;
                }
                if (loupans.equals("")){
                    Toast.makeText(getActivity(), "请选择楼盘！", Toast.LENGTH_SHORT).show();
                }else{
                    // The report screen receives the building id under "building_id" and the shown
                    // title under "title".
                    Intent intent=new Intent(getContext(), KeHuBaoBeiActivity.class);
                    intent.putExtra("building_id",id);
                    intent.putExtra("title",loupans);
                    startActivity(intent);
                }
                break;
            // Clears what is shown and the building, advisor and sex behind it, so a later
            // submit sends none of the old ones.
            case    R.id.tv_cz:
                id = null;
                gwid = null;
                sex = null;
                etGuwen.setText("");
                tvLouPan.setText("");
                etName.setText("");
                tvSex.setText("");
                tvTTime.setText("");
                etPhone.setText("");
                etBeiZhu.setText("");
                break;
            case R.id.rl_sex:
                //条件选择器的使用
                OptionsPickerView pickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        tvSex.setText(listData.get(options1).toString());
                        if (listData.get(options1).toString().equals("男")) {
                            sex = "1";
                        } else if (listData.get(options1).toString().equals("女")) {
                            sex = "2";
                        }
                    }
                }).setSelectOptions(0)
                        .setOutSideCancelable(false)
                        .setTitleBgColor(0xFF666666)
                        .setBgColor(0xFF333333)
                        .setTextColorCenter(getResources().getColor(R.color.white))
                        .build();
                pickerView.setPicker(listData);
                pickerView.show();
                break;

            case R.id.rl_time:
                // pvTime_ht is null only if getTimeList has not run, and in that case the tap is
                // ignored.
                if (pvTime_ht != null) {

                    pvTime_ht.show(view);
                }
                break;
            case R.id.tv_submit:
                // This local name hides the field that holds the advisor's name, so the request
                // sends the customer name typed here.
                String name = etName.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                String content = etBeiZhu.getText().toString().trim();
                String time = tvTTime.getText().toString().trim();
                token = SPUtils.getInstance().getString("token");
                // The repeat check runs after the token read but before validation, so a fast
                // second tap sends nothing.
                if (NoMoreClickListener.isFastDoubleClick()) {
                    return;
                }
                // The checks run in the order name, date, phone, remark, and the first empty one
                // shows its toast and stops the submit. Building, advisor and sex are not checked
                // here.
                if (name.equals("")) {
                    Toast.makeText(getActivity(), "请输入名字！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (time.equals("")) {
                    Toast.makeText(getActivity(), "请输入看房日期！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (phone.equals("")) {
                    Toast.makeText(getActivity(), "请输入手机号！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (content.equals("")) {
                    Toast.makeText(getActivity(), "请输入备注内容！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Every value goes as a query parameter of a GET request. tag(this) marks the
                // request with this fragment so it can be found or cancelled by that tag.
                OkGo.<String>get("https://loupan.example/addons/loupan/customer/add")
                        .tag(this)
                        .headers("token", token)
                        .params("building_ids", id)
                        .params("uid", gwid)
                        .params("name", name)
                        .params("sex", sex)
                        .params("mobile", phone)
                        .params("view_time", time)
                        .params("remark", content)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                try {
                                    Log.e("printData", "onSuccess: -------------" + response.body());
                                    // The body is parsed into BaoBeiCgBean. Code 1 and any other
                                    // code both show the server's msg, and the form is left as it
                                    // is either way. A parse error is caught and nothing is shown.
                                    BaoBeiCgBean bean = new Gson().fromJson(response.body(), BaoBeiCgBean.class);
                                    if (bean.getCode() == 1) {
                                        Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();

                                    } else {
                                        Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                    }


                                } catch (Exception e) {

                                }
                            }
                        });



                break;
        }
    }

    /**
     * 选择时间
     */
    private void getTimeList() {
        //日期选择器

        pvTime_ht = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                tvTTime.setText(getTime(date));
                Log.i("pvTime", "onTimeSelect");


            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .build();
        // setType limits the picker to year, month and day columns. getDialog gives the picker's
        // dialog because isDialog(true) was set above, and the steps below run only if it exists.
        Dialog mDialog = pvTime_ht.getDialog();
        if (mDialog != null) {

            // Stretches the picker's content to full width with zero side margins and pins it to
            // the bottom of its container.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime_ht.getDialogContainerLayout().setLayoutParams(params);

            // The window also slides in with the picker animation and sits at the bottom of the
            // screen. Both steps are skipped if the dialog has no window.
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }


    /**
     * Formats with "yyyy-M-d" in the default time zone, so the month and day have no leading zero:
     * the ninth day of the third month prints as the year followed by "-3-9". This string is both
     * shown in the date field and sent as view_time.
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d");
        return format.format(date);
    }
}
