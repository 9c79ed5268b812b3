/*
 * Requests the building detail for the "id" extra and shows its sale list in a four-column grid. A
 * tap on an adviser posts a GuWenEvent through the default EventBus and closes the screen. The
 * event's subscribers therefore receive the choice whether or not they started this screen. A
 * response with a code other than 1 shows its message in a toast.
 */
package com.example.loupan.BaobeiActivity;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.loupan.Adapter.LouPanJJRAdapter;
import com.example.loupan.BaseActivity.BaseActivity;
import com.example.loupan.Bean.LouPanDetailsBean;
import com.example.loupan.R;
import com.example.loupan.Utils.GuWenEvent;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Lists the advisers of the building given as "id" (the sale list of building/detail). Picking one
 * posts a GuWenEvent with its name and id and closes.
 */
public class GuWenActivity extends BaseActivity {

    /**
     * This field is set in initView. initData relies on it from the network callback, which
     * BaseActivity's call order guarantees.
     */
    private RecyclerView rv;

    @Override
    protected int setLayout() {
        // The screen reuses the generic list layout, which supplies comm_title, comm_back and rv.
        return R.layout.activity_home_list;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.comm_title)).setText("选择置业顾问");
        rv = findViewById(R.id.rv);
        // Four advisers are shown per row.
        rv.setLayoutManager(new GridLayoutManager(this, 4));
    }

    @Override
    protected void initData() {
        // The request is tagged with the activity so that OkGo can cancel it by that tag. The "id"
        // extra is sent as it is received.
        OkGo.<String>get("https://loupan.example/addons/loupan/building/detail")
                .tag(this)
                .params("id", getIntent().getStringExtra("id"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // The whole detail is parsed, but only its sale list is used.
                            LouPanDetailsBean bean = new Gson().fromJson(response.body(), LouPanDetailsBean.class);
                            // Only code 1 counts as success. Any other code shows the server's
                            // msg.
                            if (bean.getCode() == 1) {
                                // The list is final because the click listener below captures it,
                                // and it maps click positions to advisers.
                                final List<LouPanDetailsBean.Data.SaleListDTO> list = bean.getData().getSaleList();
                                LouPanJJRAdapter adapter = new LouPanJJRAdapter(R.layout.guwen_list_item, list);
                                rv.setAdapter(adapter);
                                // The adapter registers no child ids, so a tap anywhere on an
                                // adviser cell reaches this item-click listener.
                                adapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        // The event is posted before finish, so subscribers
                                        // receive the name and id while this screen is still
                                        // closing.
                                        EventBus.getDefault().post(new GuWenEvent(list.get(position).getName(), list.get(position).getId()));
                                        finish();
                                    }
                                });
                            } else {
                                Toast.makeText(GuWenActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    @Override
    protected void initEvent() {
        // The back arrow just closes the screen and posts no event.
        findViewById(R.id.comm_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
