/*
 * Lists the user's commission records. One POST in initData, carrying the token, appends the
 * returned data array to the list MyestimateAdapter renders, then notifies the adapter. A code
 * other than 1 toasts the server's msg. An exception while parsing is swallowed and leaves the
 * list empty.
 */
package com.example.loupan.MyActivity;

import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.example.loupan.Adapter.MyestimateAdapter;
import com.example.loupan.BaseActivity.BaseActivity;
import com.example.loupan.Bean.MyestimateBean;
import com.example.loupan.R;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的佣金: the customers the user reported, each with its building's commission.
 */
public class MyestimateActivity extends BaseActivity {

    /**
     * This backing list is shared with the adapter, so it must be changed in place and never
     * replaced.
     */
    private List<MyestimateBean.Data> data = new ArrayList<>();
    private MyestimateAdapter adapter;

    @Override
    protected int setLayout() {
        return R.layout.activity_home_list;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.comm_title)).setText("我的佣金");
        findViewById(R.id.comm_back).setOnClickListener(v -> finish());
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Rows use myestimate_item inside the shared activity_home_list screen layout.
        adapter = new MyestimateAdapter(R.layout.myestimate_item, data);
        rv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        OkGo.<String>post("https://api.example/addons/loupan/customer/commissionList")
                .tag(this)
                .headers("token", SPUtils.getInstance().getString("token"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            MyestimateBean bean = new Gson().fromJson(response.body(), MyestimateBean.class);
                            if (bean.getCode() == 1) {
                                // The items are appended to what the list already holds; nothing
                                // clears it first.
                                data.addAll(bean.getData());
                                adapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(MyestimateActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    @Override
    protected void initEvent() {
    }
}
