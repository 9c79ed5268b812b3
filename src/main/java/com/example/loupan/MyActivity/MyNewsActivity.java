/*
 * Lists the user's own demand posts. initData posts once with the saved token and appends the
 * returned items to data, the list MyNewsAdapter renders. It then notifies the adapter. A code
 * other than 1 toasts the server's msg instead.
 */
package com.example.loupan.MyActivity;

import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.example.loupan.Adapter.MyNewsAdapter;
import com.example.loupan.BaseActivity.BaseActivity;
import com.example.loupan.Bean.MyNewsBean;
import com.example.loupan.R;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的帖文: the demands the user posted (FaBuDemandActivity, user/pushdemand).
 */
public class MyNewsActivity extends BaseActivity {

    /**
     * This is the same list object the adapter holds, so it is filled in place rather than
     * reassigned.
     */
    private List<MyNewsBean.Data> data = new ArrayList<>();
    private MyNewsAdapter adapter;

    @Override
    protected int setLayout() {
        return R.layout.activity_home_list;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.comm_title)).setText("我的帖文");
        findViewById(R.id.comm_back).setOnClickListener(v -> finish());
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the still-empty list here and shows my_news_item rows once the
        // request fills it.
        adapter = new MyNewsAdapter(R.layout.my_news_item, data);
        rv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        OkGo.<String>post("https://api.example/addons/loupan/user/demandList")
                .tag(this)
                .headers("token", SPUtils.getInstance().getString("token"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A body that fails to parse, or a getter that throws, ends in the empty
                        // catch and leaves the list empty.
                        try {
                            MyNewsBean bean = new Gson().fromJson(response.body(), MyNewsBean.class);
                            if (bean.getCode() == 1) {
                                // getData returns the whole array, appended after anything already
                                // in data.
                                data.addAll(bean.getData());
                                adapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(MyNewsActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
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
