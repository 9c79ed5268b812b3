/*
 * Shows a vertical list of articles fetched by a POST with type 1, and re-runs the same query with
 * a title filter when search is clicked. Both requests parse the JSON body with Gson into a
 * DynamicBean. A code of 1 installs a fresh layout manager and DynamicAdapter on the RecyclerView,
 * and any other code shows the returned msg as a toast. Tapping a child view in a row opens
 * DynamicDetailActivity with that row's id as the "id" extra. ButterKnife.bind in onCreate fills
 * the view fields and wires onViewClicked for back and search.
 */
package com.example.loupan.HomeActivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.loupan.Adapter.DynamicAdapter;
import com.example.loupan.BaseActivity.BaseActivity;
import com.example.loupan.Bean.DynamicBean;
import com.example.loupan.R;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.List;

public class DynamicActivity extends BaseActivity {

    @BindView(R.id.comm_back)
    ImageView commBack;
    @BindView(R.id.comm_title)
    TextView commTitle;
    @BindView(R.id.textHx)
    TextView textHx;
    @BindView(R.id.image_sousuo)
    ImageView imageSousuo;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.et_searchNr)
    EditText etSearchNr;
    @BindView(R.id.tv_search)
    AppCompatTextView tvSearch;

    /**
     * Replaced rather than updated on each successful response, so the list shows only the latest
     * result.
     */
    private DynamicAdapter adapterAy;

    @Override
    protected int setLayout() {

        return R.layout.activity_dynamic;
    }

    @Override
    protected void initView() {
        commTitle.setText("最新动态");
        // The first load sends only type=1. tag(this) labels the request with this activity, so
        // OkGo can cancel it by that tag.
        OkGo.<String>post("https://loupan.example/addons/loupan/article/getlist")
                .tag(this)
                .params("type", 1)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        try {
                            Log.e("printzx", "onSuccess: "+response.body());
                            // A malformed body, or a null data object when code is 1, throws here
                            // and is caught below, leaving the screen unchanged.
                            DynamicBean dynamicBean = new Gson().fromJson(response.body(), DynamicBean.class);
                            int code = dynamicBean.getCode();
                            String msg = dynamicBean.getMsg();
                            // Only code 1 counts as success; every other value, 0 included, shows
                            // msg.
                            if (code == 1) {
                                List<DynamicBean.Data.DataList> data = dynamicBean.getData().getData();

                                // A new vertical LinearLayoutManager is set each time, before the
                                // adapter, so rows can be laid out.
                                LinearLayoutManager layoutManager = new LinearLayoutManager(DynamicActivity.this);
                                layoutManager.setOrientation(RecyclerView.VERTICAL);
                                rv.setLayoutManager(layoutManager);
                                adapterAy = new DynamicAdapter(R.layout.dynamic_list_item, data);
                                rv.setAdapter(adapterAy);
                                adapterAy.setOnItemChildClickListener(new OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        // Reads the id from the same response the adapter was
                                        // built from, indexed by the tapped position. For position
                                        // 2 that is the third entry's id.
                                        String id = dynamicBean
                                                .getData().getData().get(position).getId();
                                        Intent intent = new Intent(DynamicActivity.this, DynamicDetailActivity.class);
                                        intent.putExtra("id", id);
                                        startActivity(intent);
                                    }
                                });

                            } else {
                                // The toast text comes straight from the response's msg field.
                                Toast.makeText(DynamicActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {

                        }
                    }

                });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the base class's onCreate, so the @BindView fields and the @OnClick handler
        // are wired only from this point on.
        ButterKnife.bind(this);
    }

    /**
     * Both ids reach this method through the debouncing listeners set up by the binding.
     */
    @OnClick({R.id.comm_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.comm_back:
                finish();
                break;
            case R.id.tv_search:
                // Trimming turns "  abc " into "abc". An empty result is still sent as an empty
                // title alongside type=1.
                String searchNr = etSearchNr.getText().toString().trim();
                OkGo.<String>post("https://loupan.example/addons/loupan/article/getlist")
                        .tag(this)
                        .params("type", 1)
                        .params("title", searchNr)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                                try {
                                    Log.e("printzx", "onSuccess: "+response.body());
                                    DynamicBean dynamicBean = new Gson().fromJson(response.body(), DynamicBean.class);
                                    int code = dynamicBean.getCode();
                                    String msg = dynamicBean.getMsg();
                                    if (code == 1) {
                                        List<DynamicBean.Data.DataList> data = dynamicBean.getData().getData();

                                        LinearLayoutManager layoutManager = new LinearLayoutManager(DynamicActivity.this);
                                        layoutManager.setOrientation(RecyclerView.VERTICAL);
                                        rv.setLayoutManager(layoutManager);
                                        // Each successful search replaces the adapter, so the
                                        // earlier results and their click listener are discarded.
                                        adapterAy = new DynamicAdapter(R.layout.dynamic_list_item, data);
                                        rv.setAdapter(adapterAy);
                                        adapterAy.setOnItemChildClickListener(new OnItemChildClickListener() {
                                            @Override
                                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                                // Takes the id from this search's response, not the
                                                // first load's, so positions match the rows now
                                                // shown.
                                                String id = dynamicBean
                                                        .getData().getData().get(position).getId();
                                                Intent intent = new Intent(DynamicActivity.this, DynamicDetailActivity.class);
                                                intent.putExtra("id", id);
                                                startActivity(intent);
                                            }
                                        });
                                    } else {
                                        Toast.makeText(DynamicActivity.this, msg, Toast.LENGTH_SHORT).show();
                                    }

                                } catch (Exception e) {

                                }
                            }

                        });
                break;
        }
    }
}
