/*
 * Shows the customers reported for one building, titled by the "title" extra. It posts
 * "building_id" with the stored token. On code 1 it shows the server's total count in a header
 * line and fills the list. On any other code it shows the server's message. Rows have no tap
 * handling.
 */
package com.example.loupan.KehuActivity;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.example.loupan.Adapter.KeHuListAdapter;
import com.example.loupan.BaseActivity.BaseActivity;
import com.example.loupan.Bean.KeHuListBean;
import com.example.loupan.R;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * The customers reported to the building given as "building_id", titled with its "title".
 */
public class KeHuBaoBeiActivity extends BaseActivity {

    private RecyclerView rv;
    private TextView textHx;

    @Override
    protected int setLayout() {
        return R.layout.activity_home_list;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.comm_title)).setText(getIntent().getStringExtra("title"));
        // Holds the count line, filled only when a reply succeeds.
        textHx = findViewById(R.id.textHx);
        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        // This screen uses its own host, unlike the other screens' requests. It still sends the
        // same stored token.
        OkGo.<String>post("https://app-server.example/addons/loupan/customer/customerList")
                .tag(this)
                .headers("token", SPUtils.getInstance().getString("token"))
                .params("building_id", getIntent().getStringExtra("building_id"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            KeHuListBean bean = new Gson().fromJson(response.body(), KeHuListBean.class);
                            if (bean.getCode() == 1) {
                                // The count comes from the server's total field, not from the
                                // list's size. For example, a total of 25 shows "共25位客户" even if
                                // fewer rows are returned.
                                textHx.setText("共" + bean.getData().getTotal() + "位客户");
                                // A new adapter is set for each reply, and the rows are not
                                // clickable.
                                rv.setAdapter(new KeHuListAdapter(R.layout.customer_ltem, bean.getData().getData()));
                            } else {
                                Toast.makeText(KeHuBaoBeiActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    @Override
    protected void initEvent() {
        // Back just closes this screen and returns to the one that opened it.
        findViewById(R.id.comm_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
