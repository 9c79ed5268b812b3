/*
 * Lists videos for the stored user id as a paged list. initData reads the token and uid, attaches
 * MyVideoAdapter to the shared data list, loads page 1 and registers refresh and load-more.
 * Refresh resets page and clears the list before reloading, and load-more advances page before
 * loading. initContent posts uid and page, appends the returned items on code 1 and steps page
 * back on failure. Clicking textHx opens ReleaseActivity.
 */
package com.example.loupan.MyActivity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.example.loupan.Adapter.MyVideoAdapter;
import com.example.loupan.BaseActivity.BaseActivity;
import com.example.loupan.Bean.MarvellousVideoListBean;
import com.example.loupan.R;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyVideoActivity extends BaseActivity {

    @BindView(R.id.comm_back)
    ImageView commBack;
    @BindView(R.id.comm_title)
    TextView commTitle;
    @BindView(R.id.textHx)
    ImageView textHx;
    @BindView(R.id.rv)
    RecyclerView rv;
    private MyVideoAdapter myVideoAdapter ;
    private List<MarvellousVideoListBean.Data.DataList> data = new ArrayList<>();
    /**
     * Both are read once in initData. id holds the stored uid and is sent with every page request.
     */
    private String token, id;
    private int page=1;

    @Override
    protected void initView() {
        commTitle.setText("我的视频");

    }

    @Override
    protected void initData() {
        token = SPUtils.getInstance().getString("token");
        id = SPUtils.getInstance().getString("uid");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);

        myVideoAdapter = new MyVideoAdapter(R.layout.my_video_item, data);
        rv.setAdapter(myVideoAdapter);
        // The first page is requested before the refresh and load-more listeners are attached.
        initContent();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page and clearing data before the request makes the reloaded first
                // page replace the list rather than extend it.
                page=1;
                data.clear();
                myVideoAdapter.notifyDataSetChanged();
                initContent();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request, so initContent asks for the next page; for example,
                // 1 becomes 2.
                page+=1;
                initContent();
            }
        });
    }

    public void initContent() {
        OkGo.<String>post("https://api.example/addons/loupan/Video/VideList")
                .tag(this)
                .headers("token", token)
                .params("uid", id)
                .params("page",page)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {

                            // The same callback serves refresh and load-more, so both spinners are
                            // stopped here.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            Log.e("PrintData", "onSuccess: --------------------"+response.body() );
                            MarvellousVideoListBean marvellousVideoListBean = new Gson().fromJson(response.body(), MarvellousVideoListBean.class);
                            // Code 1 appends this page to data and redraws the list. Any other
                            // code leaves data as it was and shows the server's message.
                            if (marvellousVideoListBean.getCode() == 1) {

                                    data.addAll(marvellousVideoListBean.getData().getData());
                                    myVideoAdapter.notifyDataSetChanged();

                            } else {
                                Toast.makeText(MyVideoActivity.this, marvellousVideoListBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }catch (Exception e){
                            // A failed page is asked for again by the next load-more.
                            page = Math.max(1, page - 1);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Reverses the load-more increment so a retry requests the same page.
                        // Math.max keeps page at 1 or above.
                        page = Math.max(1, page - 1);
                    }

                    @Override
                    public void onFinish() {
                        // Runs after success or error, stopping both spinners again whatever the
                        // outcome.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_my_video;
    }


    @OnClick({R.id.comm_back, R.id.textHx})
    public void onClick(View view) {
        // comm_back closes this screen; textHx opens ReleaseActivity on top of it.
        switch (view.getId()) {
            case R.id.comm_back:
                finish();
                break;
            case R.id.textHx:
                startActivity(new Intent(this, ReleaseActivity.class));
                break;
        }
    }

    /**
     * Must be bound before initData runs, because initData registers listeners on it.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
}
