/*
 * Collects a subscription form for one building and posts it to the server. initData reads
 * building_id from the arguments, registers on the EventBus, loads the saved token and calls getHx
 * to fetch the building's house-type list into data. When that list has entries, the user picks
 * one from a bottom popup that fills the three AppCompatTextViews. When the list comes back empty,
 * the form switches to the three matching EditTexts. On submit, getData reads whichever set data
 * points to, checks the required fields in a fixed order and posts them; a reply code of 1
 * finishes the host activity.
 */
package com.example.loupan.LouPanFragment;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.loupan.Adapter.HuXingList01Adapter;
import com.example.loupan.BaseFragment.BaseFragment;
import com.example.loupan.Bean.BaseJson;
import com.example.loupan.Bean.HuXingListBean;
import com.example.loupan.R;
import com.example.loupan.Utils.RenGouEvent;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 楼盘认购界面
 */

public class SubscriptionLPFragment extends BaseFragment {

    @BindView(R.id.image_right1)
    ImageView imageRight1;
    @BindView(R.id.image_right2)
    ImageView imageRight2;
    @BindView(R.id.image_right3)
    ImageView imageRight3;
    @BindView(R.id.et_louceng)
    EditText etLouceng;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_shenfenzheng)
    EditText etShenfenzheng;
    @BindView(R.id.et_Shoujihao)
    EditText etShoujihao;
    @BindView(R.id.et_BeiZhu)
    EditText etBeiZhu;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.yxhx_et)
    EditText yxhxEt;
    @BindView(R.id.yxhx_tv)
    AppCompatTextView yxhxTv;
    @BindView(R.id.yxmj_et)
    EditText yxmjEt;
    @BindView(R.id.yxmj_tv)
    AppCompatTextView yxmjTv;
    @BindView(R.id.rgjg_et)
    EditText rgjgEt;
    @BindView(R.id.rgjg_tv)
    AppCompatTextView rgjgTv;
    /**
     * Rebuilt on every PopHuXing call, so it only refers to the most recently opened popup.
     */
    private PopupWindow pop;
    private RecyclerView pop_rv_list;
    private HuXingList01Adapter adapter;
    /**
     * Null until getHx gets a code-1 reply. getData uses null or empty to pick the EditTexts, and
     * the popup's item clicks index into it by position.
     */
    private List<HuXingListBean.DataBean> data;
    private String token;
    private String building_id;
    private String house_type;
    private String measure;
    private String price;

    /**
     * The id travels in the arguments Bundle, which the Fragment keeps across recreation; initData
     * reads it back under the same "building_id" key.
     */
    public static Fragment newInstance(String building_id) {
        Fragment fragment = new SubscriptionLPFragment();
        Bundle args = new Bundle();
        args.putString("building_id", building_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_subscription_l_p;
    }

    @Override
    protected void initData(Context context, View view) {
        // getArguments() is null unless the fragment was given arguments, as newInstance does, and
        // this line would then throw.
        building_id = getArguments().getString("building_id");
        // EventBus throws when the same subscriber registers twice, so the check lets initData run
        // again for a new view after onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Must be read before getHx, which sends it as the "token" header. getData sends it on the
        // submit request too.
        token = SPUtils.getInstance().getString("token");
        getHx();
    }

    /**
     * Only replaces the field. getHx runs only from initData, so a later call changes the id sent
     * on submit but does not reload the house-type list.
     */
    public void setBuildingId(String building_id) {
        this.building_id = building_id;
        Log.e("dev1", "setBuildingId: ============" + building_id);
    }


    /**
     * Delivered on the main thread; it only logs the event's fields and changes no state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RenGouEvent event) {
        Log.e("dev2", "onEvent: ===========接受数据==========" + event.getBuilding_id() + event.getName() + event.getPrice());
    }

    /**
     * initData registers the form each time its view is made, so it leaves the bus with that view.
     */
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Reads and trims the text fields, validates them, then posts the form. building_id comes from
     * the argument; the house type, area and price sent are the values read from the views.
     */
    private void getData(String building_id, String house_type, String price) {
        String yxlc = etLouceng.getText().toString().trim();
        String rgxm = etName.getText().toString().trim();
        String sfzh = etShenfenzheng.getText().toString().trim();
        String dh = etShoujihao.getText().toString().trim().trim();
        String remake = etBeiZhu.getText().toString().trim();
        //户型检验
        String yxhx, yxmj, rgjg;
        // Until getHx stores a non-empty list, the values come from the EditTexts. Once it has,
        // they come from the TextViews the popup fills.
        if (data == null || data.size() == 0) {
            yxhx = yxhxEt.getText().toString().trim();
            yxmj = yxmjEt.getText().toString().trim();
            rgjg = rgjgEt.getText().toString().trim();
        } else {
            // Not trimmed, since these texts are copied straight from list entries in PopHuXing.
            yxhx = yxhxTv.getText().toString();
            yxmj = yxmjTv.getText().toString();
            rgjg = rgjgTv.getText().toString();
        }
        // Checks run in this order, and the first empty field shows its toast and returns before
        // any request is made. For example, if everything is filled except the phone, only the
        // last check fires. remake is never checked, so it may be empty.
        if (TextUtils.isEmpty(yxhx)) {
            Toast.makeText(getContext(), "意向户型不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(yxmj)) {
            Toast.makeText(getContext(), "意向面积不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(rgjg)) {
            Toast.makeText(getContext(), "认购价格不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(yxlc)) {
            Toast.makeText(getContext(), "请输入意向楼层", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(rgxm)) {
            Toast.makeText(getContext(), "请输入认购姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(sfzh)) {
            Toast.makeText(getContext(), "请输入身份证号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(dh)) {
            Toast.makeText(getContext(), "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        // Tagged with this fragment so OkGo can cancel it by tag.
        OkGo.<String>post("https://api.example/addons/loupan/user/buy").tag(this)
                .headers("token", token)
                .params("building_id", building_id)
                .params("house_type", yxhx)
                .params("price", rgjg)
                .params("area", yxmj)
                .params("floor", yxlc)
                .params("realname", rgxm)
                .params("phone", dh)
                .params("number", sfzh)
                .params("remake", remake)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Log.e("printData1", "onSuccess: --------------------" + response.body());
                            // The server's msg is toasted whatever the code. Any exception thrown
                            // in this block is caught, so a body that fails to parse shows
                            // nothing.
                            BaseJson baseJson = new Gson().fromJson(response.body(), BaseJson.class);
                            Toast.makeText(getActivity(), baseJson.getMsg(), Toast.LENGTH_SHORT).show();
                            // Only code 1 counts as success and closes the whole host activity,
                            // not just this fragment.
                            if (baseJson.getCode() == 1) {
                                getActivity().finish();
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }


    /**
     * Wired by the binding class to both views' clicks.
     */
    @OnClick({R.id.tv_submit, R.id.yxhx_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                getData(building_id, house_type, price);
                break;
            case R.id.yxhx_tv:
                PopHuXing();
                break;
        }
    }

    /**
     * Inflates a fresh popup with a vertical list of data and a cancel button each time it is
     * called.
     */
    private void PopHuXing() {
        View contentView = View.inflate(getContext(), R.layout.popwind_list_quyu_item, null);
        TextView tvcancel = contentView.findViewById(R.id.tv_cancel);
        pop_rv_list = contentView.findViewById(R.id.pop_rv_list);
        pop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setFocusable(true);
        // A background is set so that, together with setOutsideTouchable, a tap outside the window
        // dismisses it.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        pop.setTouchable(true);
        pop.setAnimationStyle(R.style.mypopwindow_anim_style);
        tvcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop.dismiss();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        pop_rv_list.setLayoutManager(linearLayoutManager);
        // The adapter shares the data list itself, so positions in the list match indexes in data.
        adapter = new HuXingList01Adapter(R.layout.huxing_list_item, data);
        pop_rv_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // For position 0, the first entry's type text, measure and price go into the three
                // TextViews that getData later reads.
                yxhxTv.setText(data.get(position).getTypeText());
                yxmjTv.setText(data.get(position).getMeasure());
                rgjgTv.setText(data.get(position).getPrice());
                pop.dismiss();
            }
        });
        pop.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Fetches the house types for building_id with the saved token. The reply decides which input
     * set the form uses.
     */
    private void getHx() {
        OkGo.<String>post("https://api.example/addons/loupan/house_type/index")
                .tag(this)
                .headers("token", token)
                .params("building_id", building_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("printHuxings", "onSuccess: ========户型List======" + response.body());
                        try {
                            HuXingListBean huXingListBean = new Gson().fromJson(response.body(), HuXingListBean.class);
                            // Only a code-1 reply replaces data. An empty list flips visibility so
                            // the EditTexts are shown and the TextViews hidden.
                            if (huXingListBean.getCode() == 1) {
                                data = huXingListBean.getData();
                                if (data.size() == 0) {
                                    yxhxEt.setVisibility(View.VISIBLE);
                                    yxmjEt.setVisibility(View.VISIBLE);
                                    rgjgEt.setVisibility(View.VISIBLE);
                                    yxhxTv.setVisibility(View.GONE);
                                    yxmjTv.setVisibility(View.GONE);
                                    rgjgTv.setVisibility(View.GONE);
                                }
                            } else {
                                // A non-success reply switches to the EditTexts only if no list
                                // was ever loaded, keeping an earlier list and its views.
                                if (data == null) {
                                    yxhxEt.setVisibility(View.VISIBLE);
                                    yxmjEt.setVisibility(View.VISIBLE);
                                    rgjgEt.setVisibility(View.VISIBLE);
                                    yxhxTv.setVisibility(View.GONE);
                                    yxmjTv.setVisibility(View.GONE);
                                    rgjgTv.setVisibility(View.GONE);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }
}
