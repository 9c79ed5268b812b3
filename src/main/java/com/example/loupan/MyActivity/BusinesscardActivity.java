/*
 * Lists the user's saved business cards one page at a time, optionally filtered by a name typed
 * into the search box. The list is handed to the adapter, and initContent appends each returned
 * page to it and then notifies the adapter. Pull-to-refresh and the search click both reset to
 * page 1 and empty the list before asking again, while load-more advances the page. The page
 * counter is the only paging state, and failed requests step it back.
 */
package com.example.loupan.MyActivity;

import android.util.ArrayMap;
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
import com.example.loupan.Adapter.BusinesscardAdapter;
import com.example.loupan.BaseActivity.BaseActivity;
import com.example.loupan.Bean.BusinesscardBean;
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
import java.util.Map;

public class BusinesscardActivity extends BaseActivity {
    @BindView(R.id.comm_back)
    ImageView commBack;
    @BindView(R.id.comm_title)
    TextView commTitle;
    @BindView(R.id.textHx)
    TextView textHx;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.image_sousuo)
    ImageView imageSousuo;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private String token;
    private BusinesscardAdapter adapter;
    /**
     * A 1-based page number sent with each request; load-more raises it before the request is
     * made, not after a success.
     */
    private int page = 1;
    private List<BusinesscardBean.Data.DataList> data = new ArrayList<>();

    @Override
    protected void initEvent() {

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_businesscard;
    }

    @Override
    protected void initView() {
        commTitle.setText("我的名片夹");
        token = SPUtils.getInstance().getString("token");
    }

    @Override
    protected void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(layoutManager);
        adapter = new BusinesscardAdapter(R.layout.my_businesscard_item, data);
        rv.setAdapter(adapter);

        initContent();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Clearing before the request leaves the list empty until the first page arrives.
                data.clear();
                adapter.notifyDataSetChanged();
                initContent();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after pages 1 and 2 have loaded, load-more sets page to 3 and requests
                // page 3; if that request fails, page returns to 2.
                page++;
                initContent();
            }
        });
    }

    private void initContent() {
        Map<String, String> map = new ArrayMap<>();
        map.put("page", page + "");
        // The filter is read from the search box on every request, load-more included.
        map.put("name", etSearch.getText().toString());
        OkGo.<String>post("https://backend.example/addons/loupan/building/getzxLog")
                .tag(this)
                .headers("token", token)
                .params(map)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Both indicators are stopped before parsing, whichever gesture
                            // started the request, so a body that fails to parse still ends the
                            // spinner.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            Log.e("printMP", "onSuccess: --------名片夹-------" + response.body());
                            BusinesscardBean businesscardBean = new Gson().fromJson(response.body(), BusinesscardBean.class);
                            if (businesscardBean.getCode() == 1) {
                                // Items are appended and never replace earlier ones, so any caller
                                // that wants a fresh list clears data first.
                                data.addAll(businesscardBean.getData().getData());
                                adapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(BusinesscardActivity.this, businesscardBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // A failed page is asked for again by the next load-more.
                            page = Math.max(1, page - 1);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Same roll-back as for a parse failure; the floor of 1 keeps a failed
                        // first page at page 1.
                        page = Math.max(1, page - 1);
                    }

                    @Override
                    public void onFinish() {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    @OnClick({R.id.comm_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.comm_back:
                finish();
                break;
            case R.id.tv_search:
                // Search restarts from page 1 with an empty list so the filtered results are not
                // appended to earlier ones.
                page = 1;
                data.clear();
                adapter.notifyDataSetChanged();
                initContent();
                break;
        }
    }
}
