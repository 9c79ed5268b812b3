/*
 * Area picker screen. After the layout is set, it requests the area list with the stored login
 * token and shows it once the reply has code 1. Tapping a row sends that area's name to any
 * AddressEvent subscriber and closes the picker. Any reply other than code 1 leaves the list
 * empty, with no message shown.
 */
package com.example.loupan.HomeActivity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.example.loupan.Adapter.QuYuListAdapter;
import com.example.loupan.BaseActivity.BaseActivity;
import com.example.loupan.Bean.QuYuBean;
import com.example.loupan.R;
import com.example.loupan.Utils.AddressEvent;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Area picker: lists the areas of building/getretrieval (type 1); a pick posts an AddressEvent with
 * the area's name and closes the screen.
 */
public class AddressActivity extends BaseActivity {
    private RecyclerView rv;

    @Override
    protected int setLayout() {
        return R.layout.activity_home_list;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.comm_title)).setText("选择区域");
        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        // The token is the one LoginActivity stores; tagging with this activity ties the request
        // to this screen.
        OkGo.<String>get("https://api.example/addons/loupan/building/getretrieval")
                .tag(this)
                .headers("token", SPUtils.getInstance().getString("token"))
                .params("type", 1)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            QuYuBean bean = new Gson().fromJson(response.body(), QuYuBean.class);
                            if (bean.getCode() == 1) {
                                // The adapter is created only inside the reply, so taps are
                                // impossible before data arrives.
                                QuYuListAdapter adapter = new QuYuListAdapter(R.layout.loupan_quyu_item, bean.getData());
                                rv.setAdapter(adapter);
                                // position indexes the same list that the adapter shows, so the
                                // posted name matches the tapped row.
                                adapter.setOnItemChildClickListener((a, v, position) -> {
                                    EventBus.getDefault().post(new AddressEvent(bean.getData().get(position).getName()));
                                    // The event is posted before finish(), so the subscriber gets
                                    // the name even as this screen closes.
                                    finish();
                                });
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.comm_back).setOnClickListener(v -> finish());
    }
}
