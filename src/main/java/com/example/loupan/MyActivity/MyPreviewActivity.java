/*
 * Shows the signed-in user's viewing log as a paged, searchable list. initData reads the token,
 * attaches an adapter over the shared data list, loads the first page and hooks pull-to-refresh
 * and load-more. Those listeners and the search button all go through initContent, which posts the
 * search text and the current page and appends the results to data. page and data are the shared
 * state: refresh and search reset page to 1 and clear data before fetching, while load-more
 * advances page first. Tapping an item's ll_item opens LouPanDetailsActivity with that item's
 * building id.
 */
package com.example.loupan.MyActivity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.loupan.Adapter.MyPreviewAdapter;
import com.example.loupan.BaseActivity.BaseActivity;
import com.example.loupan.Bean.GetWatchLogBean;
import com.example.loupan.HomeActivity.LouPanDetailsActivity;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyPreviewActivity extends BaseActivity {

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
    @BindView(R.id.et_search)
    EditText etSearch;
    private MyPreviewAdapter adapter;
    /**
     * This is the adapter's backing list, passed in at construction. Every change here is followed
     * by notifyDataSetChanged so the list redraws.
     */
    private List<GetWatchLogBean.Data.DataList> data = new ArrayList<>();
    private String token;
    /**
     * The 1-based page index sent to the server. For example, after two load-mores it is 3, and a
     * refresh puts it back to 1.
     */
    private int page=1;
    @Override
    protected void initView() {
        commTitle.setText("我的预览");
    }

    @Override
    protected void initData() {
        // The token is read once here and reused as a header on every later page request.
        token = SPUtils.getInstance().getString("token");


        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);

        adapter = new MyPreviewAdapter(R.layout.my_preview_item, data);
        rv.setAdapter(adapter);

        // The first page is requested with the current search text before the refresh listeners
        // are attached.
        initContent();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // page and data are reset before initContent runs, so the new first page replaces
                // the list instead of extending it.
                page=1;
                data.clear();
                adapter.notifyDataSetChanged();
                initContent();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request so initContent sends the next page number; for
                // example, page 2 becomes 3.
                page+=1;
                initContent();
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.ll_item:
                        // position indexes data directly, which matches the adapter because it was
                        // built over the same list. The building id is passed as a string under
                        // "id".
                        String id = data.get(position).getBuildingId() + "";
                        Intent intent = new Intent(MyPreviewActivity.this, LouPanDetailsActivity.class);
                        intent.putExtra("id",id);
                        startActivity(intent);
                        break;
                }
            }
        });
    }



    private void initContent() {


        Map<String,String> params=new HashMap<>();
        // The search text is read at call time, so a load-more uses whatever is in the box at that
        // moment. Both values are sent as strings.
        params.put("title",etSearch.getText().toString());
        params.put("page",page+"");
        // Tagging with the activity allows requests to be cancelled by tag. The token travels as a
        // header, not as a form parameter.
        OkGo.<String>post("https://api.example/addons/loupan/building/getWatchLog")
                .tag(this)
                .headers("token", token)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {


                            // One callback serves both refresh and load-more, so both spinners are
                            // stopped whichever action started the request.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            Log.e("printLiuLan", "onSuccess: ------------"+response.body() );
                            GetWatchLogBean getWatchLogBean = new Gson().fromJson(response.body(), GetWatchLogBean.class);
                            // Code 1 counts as success and the page is appended. Any other code
                            // leaves data unchanged and shows the server's message.
                            if (getWatchLogBean.getCode() == 1) {
                                data.addAll(getWatchLogBean.getData().getData());
                                adapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(MyPreviewActivity.this, getWatchLogBean.getMsg(), Toast.LENGTH_SHORT).show();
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
                        // Undoes the load-more increment so page points back at the last page
                        // actually loaded. Math.max keeps it at 1 when the first page fails.
                        page = Math.max(1, page - 1);
                    }

                    @Override
                    public void onFinish() {
                        // OkGo calls onFinish after either onSuccess or onError, so the spinners
                        // are stopped once more whatever the outcome.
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
        return R.layout.activity_my_preview;
    }


    @OnClick({R.id.comm_back,R.id.tv_search})
    public void onViewClicked(View view) {
        // tv_search repeats the refresh reset, so a new query starts from page 1 with an empty
        // list.
        switch (view.getId()) {
            case R.id.comm_back:
                finish();
                break;

            case R.id.tv_search:
                page=1;
                data.clear();
                adapter.notifyDataSetChanged();
                initContent();
                break;
        }
    }
    /**
     * Bound like the fields above even though it is declared last. The listeners set in initData
     * depend on it being bound.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
}
