/*
 * Collects a property demand (purpose, type, area, price, floor, contact and note) and posts it to
 * a server as a form with a token header. The four pickers turn a chosen label into a numeric
 * string code kept in a field. An area chosen on AddressActivity comes back as an AddressEvent
 * over EventBus. The submit button reads those fields and the three text inputs. The EventBus
 * registration made in initView lasts until onDestroy unregisters it, and the token is read once
 * in initData for use in every later post.
 */
package com.example.loupan.HomeActivity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.SPUtils;
import com.example.loupan.BaseActivity.BaseActivity;
import com.example.loupan.Bean.BaseJson;
import com.example.loupan.R;
import com.example.loupan.Utils.AddressEvent;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen state lives in fields shared by the picker callbacks, the EventBus handler and
 * getRelease, so a value set by any of them is what the next submit sends.
 */
public class FaBuDemandActivity extends BaseActivity {

    @BindView(R.id.comm_back)
    ImageView commBack;
    @BindView(R.id.comm_title)
    TextView commTitle;
    @BindView(R.id.textHx)
    TextView textHx;
    @BindView(R.id.et_QuYu)
    AppCompatTextView etQuYu;
    @BindView(R.id.rl_QuYu)
    RelativeLayout rlQuYu;
    @BindView(R.id.et_HuXing)
    AppCompatTextView etHuXing;
    @BindView(R.id.rl_huXing)
    RelativeLayout rlHuXing;
    @BindView(R.id.et_LouCheng)
    AppCompatTextView etLouCheng;
    @BindView(R.id.rl_LouCheng)
    RelativeLayout rlLouCheng;
    @BindView(R.id.et_JiaWei)
    AppCompatTextView etJiaWei;
    @BindView(R.id.rl_JiaWei)
    RelativeLayout rlJiaWei;
    @BindView(R.id.et_XuQiu)
    AppCompatTextView etXuQiu;
    @BindView(R.id.rl_FaBu)
    RelativeLayout rlFaBu;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.et_BeiZhu)
    EditText etBeiZhu;
    @BindView(R.id.tv_FaBu)
    AppCompatTextView tvFaBu;

    /**
     * Each list is rebuilt every time its picker opens. Its order must match the codes assigned in
     * that picker's listener, because the position picked is read back from the same list.
     */
    private ArrayList<String> HuXingList, LouChengList, JiaWeiList, FaBuList;
    /**
     * The four codes stay null until the user confirms the matching picker. Cancelling a picker
     * leaves whatever an earlier confirm stored.
     */
    private String FaBu;
    private String JiaWei;
    private String LouCheng;
    private String HuXing;

    /**
     * Sent as the token header on every submit. It is not reread, so a token stored after initData
     * runs is not picked up by this screen.
     */
    private String token;
    /**
     * Null until an AddressEvent arrives. A later event overwrites it, so only the most recent
     * area is submitted.
     */
    private String areaName;

    @Override
    protected int setLayout() {
        return R.layout.activity_fa_bu_demand;
    }

    /**
     * Runs the one-time screen setup: it sets the fixed title and subscribes to EventBus.
     */
    @Override
    protected void initView() {

        commTitle.setText("发布需求");
        // EventBus throws if the same subscriber registers twice, so the isRegistered check keeps
        // a repeated initView call harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    /**
     * Runs on the main thread, so it may touch etQuYu directly even if the event was posted from
     * another thread. It updates both the shown text and the areaName value that getRelease
     * submits.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressEvent messageEvent) {
        areaName = messageEvent.getName();
        etQuYu.setText(areaName);

        // Appending "" makes the toast show the text "null" instead of failing when the event
        // carries no name.
        Toast.makeText(FaBuDemandActivity.this,areaName+"", Toast.LENGTH_SHORT).show();

    }

    /**
     * Loads the stored login token into the field that getRelease later sends as a header.
     */
    @Override
    protected void initData() {
        token= SPUtils.getInstance().getString("token");
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Unregistering stops EventBus from holding this finished activity and from delivering
     * AddressEvents to it. It pairs with the registration in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * One handler serves all seven bound ids and dispatches on the id of the view that was tapped.
     */
    @OnClick({R.id.comm_back, R.id.rl_QuYu, R.id.rl_huXing, R.id.rl_LouCheng, R.id.rl_JiaWei, R.id.rl_FaBu, R.id.tv_FaBu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comm_back:
                finish();
                break;
            // Opens the area chooser without waiting for a result. The chosen name comes back only
            // through onEvent.
            case R.id.rl_QuYu:
                startActivity(new Intent(FaBuDemandActivity.this, AddressActivity.class));
                break;
            case R.id.rl_huXing:

                showPopHuXing();

                break;
            case R.id.rl_LouCheng:
                showPopLouCheng();
                break;
            case R.id.rl_JiaWei:
                showPopJiaWei();
                break;
            // The row with id rl_FaBu opens the purpose picker, whose label is shown in etXuQiu.
            // It does not submit.
            case R.id.rl_FaBu:
                showPopFaBu();
                break;
            // Only this button sends the form. No field is checked before sending.
            case R.id.tv_FaBu:
                getRelease();
                break;
        }
    }

    /**
     * Builds and sends the form from the current field values. Text inputs are trimmed, so input
     * made only of spaces is sent as an empty string. Each tap sends a new request, so repeated
     * taps post the demand again.
     */
    private void getRelease() {
        String contactName = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String remark = etBeiZhu.getText().toString().trim();
        // demand, house_type, price and floor carry the picker codes, not the shown labels. Any of
        // them is still null if its picker was never confirmed. The area is the name from the
        // latest AddressEvent.
        OkGo.<String>post("https://api.example/addons/loupan/user/pushdemand")
                .tag(this)
                .headers("token", token)
                .params("demand", FaBu)
                .params("house_type", HuXing)
                .params("area", areaName)
                .params("price", JiaWei)
                .params("floor", LouCheng)
                .params("name", contactName)
                .params("mobile", phone)
                .params("remake", remark)
                .execute(new StringCallback() {
                    // Called with the raw response body. It shows a toast with either the success
                    // text or the message returned by the server.
                    @Override
                    public void onSuccess(Response<String> response) {
                      // A body that Gson cannot parse, or an empty body that makes Gson return
                      // null, throws inside this block. The catch drops it and no toast appears.
                      try{

                          // Only code 1 is a success; any other code shows the server's msg.
                          BaseJson bean = new Gson().fromJson(response.body(), BaseJson.class);
                          if (bean.getCode() == 1) {
                              Toast.makeText(FaBuDemandActivity.this, "发布成功！", Toast.LENGTH_SHORT).show();
                          } else {
                              Toast.makeText(FaBuDemandActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                          }
                        }catch(Exception e){}
                    }
                });
    }

    /**
     * Opens a one-column picker of property types and layouts. Confirming a row shows its label in
     * etHuXing and stores its code in HuXing.
     */
    private void showPopHuXing() {
        //条件选择器
        //选项1
        HuXingList = new ArrayList<String>();
        HuXingList.add("公寓");
        HuXingList.add("别墅");
        HuXingList.add("商铺");
        HuXingList.add("厂房");
        HuXingList.add("写字楼");
        HuXingList.add("住宅");
        HuXingList.add("一房一厅一卫");
        HuXingList.add("二房二厅二卫");
        HuXingList.add("三房二厅一卫");
        HuXingList.add("三房二厅二卫");
        HuXingList.add("四房二厅二卫");
        HuXingList.add("四房二厅三卫");
        HuXingList.add("四房二厅四卫");
        HuXingList.add("五房以上");
        //选项选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int i1, int i2, View v) {
                //返回的分别是三个级别的选中位置
                etHuXing.setText(HuXingList.get(options1).toString());

                // The code is always the position of the label in HuXingList, written as a string.
                // For example, "公寓" at position 0 gives "0", and "五房以上" at position 13 gives "13".
                // Adding a label without adding a branch here would leave HuXing at its previous
                // value.
                if (HuXingList.get(options1).toString().equals("公寓")){
                    HuXing="0";
                }else if (HuXingList.get(options1).toString().equals("别墅")){
                    HuXing="1";
                }else if (HuXingList.get(options1).toString().equals("商铺")){
                    HuXing="2";
                }else if (HuXingList.get(options1).toString().equals("厂房")){
                    HuXing="3";
                }else if (HuXingList.get(options1).toString().equals("写字楼")){
                    HuXing="4";
                }else if (HuXingList.get(options1).toString().equals("住宅")){
                    HuXing="5";
                }else if (HuXingList.get(options1).toString().equals("一房一厅一卫")){
                    HuXing="6";
                }else if (HuXingList.get(options1).toString().equals("二房二厅二卫")){
                    HuXing="7";
                }else if (HuXingList.get(options1).toString().equals("三房二厅一卫")){
                    HuXing="8";
                }else if (HuXingList.get(options1).toString().equals("三房二厅二卫")){
                    HuXing="9";
                }else if (HuXingList.get(options1).toString().equals("四房二厅二卫")){
                    HuXing="10";
                }else if (HuXingList.get(options1).toString().equals("四房二厅三卫")){
                    HuXing="11";
                }else if (HuXingList.get(options1).toString().equals("四房二厅四卫")){
                    HuXing="12";
                }else if (HuXingList.get(options1).toString().equals("五房以上")){
                    HuXing="13";
                }

            }
        })
                .setSelectOptions(0)//设置选择的三级单位
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleBgColor(0xFF666666)
                .setBgColor(0xFF333333)
                .setTextColorCenter(getResources().getColor(R.color.white))
                .setCancelColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .build();
        // The list is handed to the picker after the builder is set up. The same list object is
        // read again by the listener when the user confirms.
        pvOptions.setPicker(HuXingList);//一级选择器
        pvOptions.show();
    }

    /**
     * Opens a floor picker covering floors 1 to 50. Confirming a floor shows its label in
     * etLouCheng and stores its code in LouCheng.
     */
    private void showPopLouCheng() {
        //条件选择器
        //选项1
        LouChengList = new ArrayList<String>();
        LouChengList.add("1楼");
        LouChengList.add("2楼");
        LouChengList.add("3楼");
        LouChengList.add("4楼");
        LouChengList.add("5楼");
        LouChengList.add("6楼");
        LouChengList.add("7楼");
        LouChengList.add("8楼");
        LouChengList.add("9楼");
        LouChengList.add("10楼");
        LouChengList.add("11楼");
        LouChengList.add("12楼");
        LouChengList.add("13楼");
        LouChengList.add("14楼");
        LouChengList.add("15楼");
        LouChengList.add("16楼");
        LouChengList.add("17楼");
        LouChengList.add("18楼");
        LouChengList.add("19楼");
        LouChengList.add("20楼");
        LouChengList.add("21楼");
        LouChengList.add("22楼");
        LouChengList.add("23楼");
        LouChengList.add("24楼");
        LouChengList.add("25楼");
        LouChengList.add("26楼");
        LouChengList.add("27楼");
        LouChengList.add("28楼");
        LouChengList.add("29楼");
        LouChengList.add("30楼");
        LouChengList.add("31楼");
        LouChengList.add("32楼");
        LouChengList.add("33楼");
        LouChengList.add("34楼");
        LouChengList.add("35楼");
        LouChengList.add("36楼");
        LouChengList.add("37楼");
        LouChengList.add("38楼");
        LouChengList.add("39楼");
        LouChengList.add("40楼");
        LouChengList.add("41楼");
        LouChengList.add("42楼");
        LouChengList.add("43楼");
        LouChengList.add("44楼");
        LouChengList.add("45楼");
        LouChengList.add("46楼");
        LouChengList.add("47楼");
        LouChengList.add("48楼");
        LouChengList.add("49楼");
        LouChengList.add("50楼");
        //选项选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int i1, int i2, View v) {
                //返回的分别是三个级别的选中位置
                etLouCheng.setText(LouChengList.get(options1).toString());
                // Each code is one less than the floor number and equals the list position. For
                // example, "1楼" gives "0" and "50楼" gives "49".
                if (LouChengList.get(options1).toString().equals("1楼")){
                    LouCheng="0";
                }else if (LouChengList.get(options1).toString().equals("2楼")){
                    LouCheng="1";
                }else if (LouChengList.get(options1).toString().equals("3楼")){
                    LouCheng="2";
                }else if (LouChengList.get(options1).toString().equals("4楼")){
                    LouCheng="3";
                }else if (LouChengList.get(options1).toString().equals("5楼")){
                    LouCheng="4";
                }else if (LouChengList.get(options1).toString().equals("6楼")){
                    LouCheng="5";
                }else if (LouChengList.get(options1).toString().equals("7楼")){
                    LouCheng="6";
                }else if (LouChengList.get(options1).toString().equals("8楼")){
                    LouCheng="7";
                }else if (LouChengList.get(options1).toString().equals("9楼")){
                    LouCheng="8";
                }else if (LouChengList.get(options1).toString().equals("10楼")){
                    LouCheng="9";
                }else if (LouChengList.get(options1).toString().equals("11楼")){
                    LouCheng="10";
                }else if (LouChengList.get(options1).toString().equals("12楼")){
                    LouCheng="11";
                }else if (LouChengList.get(options1).toString().equals("13楼")){
                    LouCheng="12";
                }else if (LouChengList.get(options1).toString().equals("14楼")){
                    LouCheng="13";
                }else if (LouChengList.get(options1).toString().equals("15楼")){
                    LouCheng="14";
                }else if (LouChengList.get(options1).toString().equals("16楼")){
                    LouCheng="15";
                }else if (LouChengList.get(options1).toString().equals("17楼")){
                    LouCheng="16";
                }else if (LouChengList.get(options1).toString().equals("18楼")){
                    LouCheng="17";
                }else if (LouChengList.get(options1).toString().equals("19楼")){
                    LouCheng="18";
                }else if (LouChengList.get(options1).toString().equals("20楼")){
                    LouCheng="19";
                }else if (LouChengList.get(options1).toString().equals("21楼")){
                    LouCheng="20";
                }else if (LouChengList.get(options1).toString().equals("22楼")){
                    LouCheng="21";
                }else if (LouChengList.get(options1).toString().equals("23楼")){
                    LouCheng="22";
                }else if (LouChengList.get(options1).toString().equals("24楼")){
                    LouCheng="23";
                }else if (LouChengList.get(options1).toString().equals("25楼")){
                    LouCheng="24";
                }else if (LouChengList.get(options1).toString().equals("26楼")){
                    LouCheng="25";
                }else if (LouChengList.get(options1).toString().equals("27楼")){
                    LouCheng="26";
                }else if (LouChengList.get(options1).toString().equals("28楼")){
                    LouCheng="27";
                }else if (LouChengList.get(options1).toString().equals("29楼")){
                    LouCheng="28";
                }else if (LouChengList.get(options1).toString().equals("30楼")){
                    LouCheng="29";
                }else if (LouChengList.get(options1).toString().equals("31楼")){
                    LouCheng="30";
                }else if (LouChengList.get(options1).toString().equals("32楼")){
                    LouCheng="31";
                }else if (LouChengList.get(options1).toString().equals("33楼")){
                    LouCheng="32";
                }else if (LouChengList.get(options1).toString().equals("34楼")){
                    LouCheng="33";
                }else if (LouChengList.get(options1).toString().equals("35楼")){
                    LouCheng="34";
                }else if (LouChengList.get(options1).toString().equals("36楼")){
                    LouCheng="35";
                }else if (LouChengList.get(options1).toString().equals("37楼")){
                    LouCheng="36";
                }else if (LouChengList.get(options1).toString().equals("38楼")){
                    LouCheng="37";
                }else if (LouChengList.get(options1).toString().equals("39楼")){
                    LouCheng="38";
                }else if (LouChengList.get(options1).toString().equals("40楼")){
                    LouCheng="39";
                }else if (LouChengList.get(options1).toString().equals("41楼")){
                    LouCheng="40";
                }else if (LouChengList.get(options1).toString().equals("42楼")){
                    LouCheng="41";
                }else if (LouChengList.get(options1).toString().equals("43楼")){
                    LouCheng="42";
                }else if (LouChengList.get(options1).toString().equals("44楼")){
                    LouCheng="43";
                }else if (LouChengList.get(options1).toString().equals("45楼")){
                    LouCheng="44";
                }else if (LouChengList.get(options1).toString().equals("46楼")){
                    LouCheng="45";
                }else if (LouChengList.get(options1).toString().equals("47楼")){
                    LouCheng="46";
                }else if (LouChengList.get(options1).toString().equals("48楼")){
                    LouCheng="47";
                }else if (LouChengList.get(options1).toString().equals("49楼")){
                    LouCheng="48";
                }else if (LouChengList.get(options1).toString().equals("50楼")){
                    LouCheng="49";
                }
            }
        })
                .setSelectOptions(0)//设置选择的三级单位
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleBgColor(0xFF666666)
                .setBgColor(0xFF333333)
                .setTextColorCenter(getResources().getColor(R.color.white))
                .setCancelColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .build();
        // The selection starts on the first floor because setSelectOptions(0) was applied in the
        // builder.
        pvOptions.setPicker(LouChengList);//一级选择器
        pvOptions.show();

    }

    /**
     * Opens a picker of price bands. Confirming a band shows its label in etJiaWei and stores its
     * code in JiaWei.
     */
    private void showPopJiaWei() {
        //条件选择器
        //选项1
        JiaWeiList = new ArrayList<String>();
        JiaWeiList.add("100万左右");
        JiaWeiList.add("200万左右");
        JiaWeiList.add("300万左右");
        JiaWeiList.add("400万左右");
        JiaWeiList.add("500万左右");
        JiaWeiList.add("600万左右");
        JiaWeiList.add("700万左右");
        JiaWeiList.add("800万左右");
        JiaWeiList.add("900万左右");
        JiaWeiList.add("1000万左右");
        JiaWeiList.add("2000万左右");
        JiaWeiList.add("3000万左右");
        JiaWeiList.add("4000万左右");
        JiaWeiList.add("5000万左右");
        JiaWeiList.add("6000万左右");
        JiaWeiList.add("7000万左右");
        JiaWeiList.add("8000万左右");
        JiaWeiList.add("9000万左右");
        JiaWeiList.add("一亿以上");
        //选项选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int i1, int i2, View v) {
                //返回的分别是三个级别的选中位置
                etJiaWei.setText(JiaWeiList.get(options1).toString());
                // Codes follow the position in JiaWeiList, not the amount. "100万左右" gives "0" and
                // "1000万左右" gives "9", yet the next entry, "2000万左右", gives only "10", because the
                // steps widen from 100万 to 1000万 after that point. The last entry gives "18".
                if (JiaWeiList.get(options1).toString().equals("100万左右")) {
                    JiaWei = "0";
                } else if (JiaWeiList.get(options1).toString().equals("200万左右")) {
                    JiaWei = "1";
                } else if (JiaWeiList.get(options1).toString().equals("300万左右")) {
                    JiaWei = "2";
                } else if (JiaWeiList.get(options1).toString().equals("400万左右")) {
                    JiaWei = "3";
                } else if (JiaWeiList.get(options1).toString().equals("500万左右")) {
                    JiaWei = "4";
                } else if (JiaWeiList.get(options1).toString().equals("600万左右")) {
                    JiaWei = "5";
                } else if (JiaWeiList.get(options1).toString().equals("700万左右")) {
                    JiaWei = "6";
                } else if (JiaWeiList.get(options1).toString().equals("800万左右")) {
                    JiaWei = "7";
                } else if (JiaWeiList.get(options1).toString().equals("900万左右")) {
                    JiaWei = "8";
                } else if (JiaWeiList.get(options1).toString().equals("1000万左右")) {
                    JiaWei = "9";
                } else if (JiaWeiList.get(options1).toString().equals("2000万左右")) {
                    JiaWei = "10";
                } else if (JiaWeiList.get(options1).toString().equals("3000万左右")) {
                    JiaWei = "11";
                } else if (JiaWeiList.get(options1).toString().equals("4000万左右")) {
                    JiaWei = "12";
                } else if (JiaWeiList.get(options1).toString().equals("5000万左右")) {
                    JiaWei = "13";
                } else if (JiaWeiList.get(options1).toString().equals("6000万左右")) {
                    JiaWei = "14";
                } else if (JiaWeiList.get(options1).toString().equals("7000万左右")) {
                    JiaWei = "15";
                } else if (JiaWeiList.get(options1).toString().equals("8000万左右")) {
                    JiaWei = "16";
                } else if (JiaWeiList.get(options1).toString().equals("9000万左右")) {
                    JiaWei = "17";
                } else if (JiaWeiList.get(options1).toString().equals("一亿以上")) {
                    JiaWei = "18";
                }
            }
        })
                .setSelectOptions(0)//设置选择的三级单位
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleBgColor(0xFF666666)
                .setBgColor(0xFF333333)
                .setTextColorCenter(getResources().getColor(R.color.white))
                .setCancelColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .build();
        pvOptions.setPicker(JiaWeiList);//一级选择器
        pvOptions.show();
    }

    /**
     * Opens a picker of reasons for buying. Confirming one shows its label in etXuQiu and stores
     * its code in FaBu, which getRelease sends as demand.
     */
    private void showPopFaBu() {
        //条件选择器
        //选项1
        FaBuList = new ArrayList<String>();
        FaBuList.add("投资");
        FaBuList.add("自住");
        FaBuList.add("小孩上学");
        FaBuList.add("度假");
        FaBuList.add("其他");
        //选项选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int i1, int i2, View v) {
                //返回的分别是三个级别的选中位置
                etXuQiu.setText(FaBuList.get(options1).toString());

                // As in the other pickers, each code is the label's position in the list: "投资"
                // gives "0" and "其他" gives "4". Reordering FaBuList without renumbering these
                // branches would store the wrong codes.
                if (FaBuList.get(options1).toString().equals("投资")) {
                    FaBu = "0";
                } else if (FaBuList.get(options1).toString().equals("自住")) {
                    FaBu = "1";
                } else if (FaBuList.get(options1).toString().equals("小孩上学")) {
                    FaBu = "2";
                } else if (FaBuList.get(options1).toString().equals("度假")) {
                    FaBu = "3";
                } else if (FaBuList.get(options1).toString().equals("其他")) {
                    FaBu = "4";
                }

            }
        })
                .setSelectOptions(0)//设置选择的三级单位
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleBgColor(0xFF666666)
                .setBgColor(0xFF333333)
                .setTextColorCenter(getResources().getColor(R.color.white))
                .setCancelColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .build();
        // A new picker object is built on every tap, so no picker state carries over between
        // openings. Only the FaBu code and the etXuQiu text persist.
        pvOptions.setPicker(FaBuList);//一级选择器
        pvOptions.show();
    }
}
