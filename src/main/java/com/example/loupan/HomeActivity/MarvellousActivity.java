/*
 * Activity list screen with two overridable hooks, title() and url(). Its subclass reuses the
 * whole flow with its own endpoint. The flow posts to url() with the stored token. On code 1 it
 * shows the nested list; on any other code it shows the server's message. Each tapped row opens
 * the sign-up screen with the row's fields as extras, so that screen needs no request of its own
 * to show them.
 */
package com.example.loupan.HomeActivity;

import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.example.loupan.Adapter.MarvellousAdapter;
import com.example.loupan.BaseActivity.BaseActivity;
import com.example.loupan.Bean.MarvellousBean;
import com.example.loupan.MyActivity.BaoMingLatalyActivity;
import com.example.loupan.R;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * 精彩活动: the activity list; a row opens BaoMingLatalyActivity with that activity's fields.
 * LatelyActivity shows the user's own sign-ups the same way.
 */
public class MarvellousActivity extends BaseActivity {
    private RecyclerView rv;

    /**
     * Overridden by subclasses to retitle the screen; it is read once, in initView.
     */
    protected String title() {
        return "精彩活动";
    }

    /**
     * Overridden to point the same request and parsing at another endpoint. That endpoint's reply
     * must still parse as MarvellousBean.
     */
    protected String url() {
        return "https://api.example/addons/loupan/Activity/getlist";
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_home_list;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.comm_title)).setText(title());
        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        // This is a POST with no params; the server identifies the user only by the token header.
        OkGo.<String>post(url())
                .tag(this)
                .headers("token", SPUtils.getInstance().getString("token"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            MarvellousBean bean = new Gson().fromJson(response.body(), MarvellousBean.class);
                            if (bean.getCode() == 1) {
                                showList(bean.getData().getData());
                            } else {
                                Toast.makeText(MarvellousActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Builds a new adapter for each reply. The click handler looks up rows in the same list the
     * adapter shows.
     */
    private void showList(List<MarvellousBean.Data.DataList> data) {
        MarvellousAdapter adapter = new MarvellousAdapter(R.layout.marvellous_item, data);
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener((a, v, position) -> {
            MarvellousBean.Data.DataList item = data.get(position);
            // Six fields go across as extras; "is_end" keeps the type that getIs_end() returns.
            startActivity(new Intent(this, BaoMingLatalyActivity.class)
                    .putExtra("id", item.getId())
                    .putExtra("image", item.getImage())
                    .putExtra("title", item.getTitle())
                    .putExtra("desc", item.getDesc())
                    .putExtra("start_time", item.getStart_time())
                    .putExtra("is_end", item.getIs_end()));
        });
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.comm_back).setOnClickListener(v -> finish());
    }
}
