/*
 * Loads the user's collected videos once in initData through a POST carrying the token, and shows
 * them with HomeVideoAdapter in a vertical list. data is the adapter's backing list, so the
 * response is appended to it in place and the adapter is notified. A child click opens
 * VideoDetailsActivity with the chosen item and flag "collection".
 */
package com.example.loupan.MyActivity;

import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.example.loupan.Adapter.HomeVideoAdapter;
import com.example.loupan.BaseActivity.BaseActivity;
import com.example.loupan.Bean.MarvellousVideoListBean;
import com.example.loupan.HomeActivity.VideoDetailsActivity;
import com.example.loupan.R;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏夹: the videos the user collected (Video/aggregate type 2), in the home feed's video cards.
 */
public class MyCollectionActivity extends BaseActivity {

    /**
     * This list is shared with the adapter by reference. Change it in place and then notify;
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<MarvellousVideoListBean.Data.DataList> data = new ArrayList<>();
    private HomeVideoAdapter adapter;

    @Override
    protected int setLayout() {
        return R.layout.activity_home_list;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.comm_title)).setText("收藏夹");
        findViewById(R.id.comm_back).setOnClickListener(v -> finish());
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HomeVideoAdapter(R.layout.image_video_item, data);
        rv.setAdapter(adapter);
        // A card (ll_item) opens the video; a list row is the video the details screen takes.
        adapter.setOnItemChildClickListener((a, view, position) -> startActivity(new Intent(this, VideoDetailsActivity.class)
                .putExtra("data", data.get(position))
                .putExtra("flag", "collection")));
    }

    @Override
    protected void initData() {
        // The request runs once per activity creation, with no paging or refresh, so the list
        // reflects the collection as it was when the screen opened.
        OkGo.<String>post("https://api.example/addons/loupan/Video/collectList")
                .tag(this)
                .headers("token", SPUtils.getInstance().getString("token"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // A body that fails to parse, or a getter that throws, ends in the
                            // empty catch and leaves the list as it was.
                            MarvellousVideoListBean bean = new Gson().fromJson(response.body(), MarvellousVideoListBean.class);
                            if (bean.getCode() == 1) {
                                // The server's items are appended to whatever data already holds;
                                // nothing clears it first.
                                data.addAll(bean.getData().getData());
                                adapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(MyCollectionActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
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
