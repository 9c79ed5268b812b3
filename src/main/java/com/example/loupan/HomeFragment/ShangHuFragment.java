/*
 * Shows the nearby places of one category for one property, loaded from a web endpoint, in a
 * vertical list. newInstance puts the category type and the property id into the arguments, and
 * initData reads them with a stored token before requesting the list. The response is filtered by
 * type and appended to the shared data list that the adapter displays. When more than four items
 * arrive, a "see more" text shows the count, and tapping it opens a bottom popup listing the same
 * data through a second adapter.
 */
package com.example.loupan.HomeFragment;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.example.loupan.Adapter.ZhoubianGjAdapter;
import com.example.loupan.BaseFragment.BaseFragment;
import com.example.loupan.Bean.ZhouBianBean;
import com.example.loupan.R;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class ShangHuFragment extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.gd_tv)
    TextView gdTv;
    /**
     * Kept as a field because the network callback filters by it and picks the label wording from
     * it.
     */
    private String type;
    /**
     * Shared by the inline adapter and the popup adapter, so both show the same items; entries are
     * only ever added.
     */
    private List<ZhouBianBean.Data> data = new ArrayList<>();
    private ZhoubianGjAdapter zhoubianGjAdapter;

    @Override
    protected int initLayout() {
        return R.layout.fragment_shang_hu;
    }

    @Override
    protected void initData(Context context, View view) {
        // Read from SPUtils storage and sent as a request header; if it was never saved, an empty
        // string is sent.
        String token = SPUtils.getInstance().getString("token");
        Bundle arguments = getArguments();
        // Requires the arguments bundle set by newInstance, with both keys present.
        type = arguments.get("type").toString();
        String id = arguments.get("id").toString();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
        // The "sh" mode and xiangq_list row layout distinguish this inline list from the popup's
        // "pop" mode.
        zhoubianGjAdapter = new ZhoubianGjAdapter(R.layout.xiangq_list, data, "sh");
        rv.setAdapter(zhoubianGjAdapter);

        getPeripheryList(token, id);
    }

    private void getPeripheryList(String token, String id) {
        // tag(this) lets OkGo requests started by this fragment be cancelled together by that tag.
        OkGo.<String>post("https://api.example/addons/loupan/periphery/peripheryList")
                .tag(this)
                .headers("token", token)
                .params("id", id)
                .params("type", type)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Log.e("printZb", "onSuccess: --------楼盘周边-------" + response.body());
                            ZhouBianBean zhouBianBean = new Gson().fromJson(response.body(), ZhouBianBean.class);
                            // Only a response with code 1 changes the list or the label; any other
                            // code leaves both as they were.
                            if (zhouBianBean.getCode() == 1) {
                                for (int i = 0; i < zhouBianBean.getData().size(); i++) {
                                    // Items of other categories in the same response are skipped,
                                    // so data holds only this fragment's type.
                                    if (zhouBianBean.getData().get(i).getType().equals(type)) {
                                        data.add(zhouBianBean.getData().get(i));
                                    }
                                }
                                // data is appended to rather than replaced, so each successful
                                // call adds its matches after any already present.
                                zhoubianGjAdapter.notifyDataSetChanged();

                                // The label appears only above four items: with six matches and
                                // type "2" it reads "共6所学校，点击查看更多>", while four or fewer hide it.
                                // A type outside "1" to "4" makes it visible without changing its
                                // text.
                                if (data.size() > 4) {
                                    gdTv.setVisibility(View.VISIBLE);
                                    if (type.equals("1")) {
                                        gdTv.setText("共" + data.size() + "辆公交，点击查看更多>");
                                    } else if (type.equals("2")) {
                                        gdTv.setText("共" + data.size() + "所学校，点击查看更多>");
                                    } else if (type.equals("3")) {
                                        gdTv.setText("共" + data.size() + "家医院，点击查看更多>");
                                    } else if (type.equals("4")) {
                                        gdTv.setText("共" + data.size() + "个商户，点击查看更多>");
                                    }
                                } else {
                                    gdTv.setVisibility(View.GONE);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    @OnClick(R.id.gd_tv)
    public void onClick() {
        pop();
    }

    /**
     * Stores both values as strings; initData later reads them back from the same keys.
     */
    public static ShangHuFragment newInstance(String type, String id) {
        ShangHuFragment shanghuFragment = new ShangHuFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("id", id);
        shanghuFragment.setArguments(bundle);
        return shanghuFragment;
    }

    private void pop() {
        View view = View.inflate(getActivity(), R.layout.popwind_zb, null);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        // A new adapter over the same list, so the popup shows every item the inline list has at
        // the moment it opens.
        ZhoubianGjAdapter zhoubianGjAdapter = new ZhoubianGjAdapter(R.layout.layout_gd, data, "pop");
        recyclerView.setAdapter(zhoubianGjAdapter);
        PopupWindow pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setFocusable(true);
        // A background drawable is set because older Android versions close a PopupWindow on an
        // outside touch only when it has one.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        pop.setTouchable(true);
        //设置弹框弹出和消失的动画
        pop.setAnimationStyle(R.style.mypopwindow_anim_style);
        //点击取消按钮的监听
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lambda captures pop, so the cancel view closes this particular window.
                pop.dismiss();
            }
        });
        //在底部显示
        pop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
}
