/*
 * Shows a vertical list of news articles fetched from the server with type 2, and lets the user
 * filter it by title. initData loads the unfiltered list, and the search button in onViewClicked
 * repeats the same POST with an added title parameter. Both callbacks parse the body into
 * DynamicBean. When code is 1 they install a fresh XinwenAdapter, replacing whatever list was
 * shown; otherwise they show the server's message in a toast. Tapping a child view of a row opens
 * XinwenDetailActivity with that row's id, and the view fields and click routing come from
 * XinWenActivity_ViewBinding.
 */
package com.example.loupan.HomeActivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.loupan.Adapter.XinwenAdapter;
import com.example.loupan.BaseActivity.BaseActivity;
import com.example.loupan.Bean.DynamicBean;
import com.example.loupan.R;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.List;

public class XinWenActivity extends BaseActivity {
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
    @BindView(R.id.tv_search)
    AppCompatTextView tvSearch;
    @BindView(R.id.et_searchNr)
    EditText etSearchNr;

    /**
     * Replaced by a new instance on every successful load or search, so it always holds the list
     * currently on screen, and it is null until the first response with code 1 arrives.
     */
    private XinwenAdapter xinwenAdapter;

    @Override
    protected int setLayout() {
        return R.layout.activity_xinwen;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Wires the @BindView fields and the @OnClick handler through XinWenActivity_ViewBinding,
        // which looks the views up in the window's decor view, so it runs only after
        // super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        commTitle.setText("楼市新闻");
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

        // The request is tagged with this activity so OkGo can cancel it by that tag; the callback
        // runs on the main thread, which is why it can touch rv and show toasts directly.
        OkGo.<String>post("https://loupan.example/addons/loupan/article/getlist")
                .tag(this)
                .params("type", 2)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        try {
                            Log.e("printzx", "onSuccess: " + response.body());
                            // A body that fails to parse, or lacks data, throws inside the try and
                            // leaves the current list untouched.
                            DynamicBean dynamicBean = new Gson().fromJson(response.body(), DynamicBean.class);
                            int code = dynamicBean.getCode();
                            String msg = dynamicBean.getMsg();
                            // Only code 1 counts as success; any other value shows msg, which
                            // comes from the server, and leaves the list as it was.
                            if (code == 1) {
                                List<DynamicBean.Data.DataList> list = dynamicBean.getData().getData();
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(XinWenActivity.this);
                                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                rv.setLayoutManager(linearLayoutManager);
                                // A new layout manager and adapter are set on each success rather
                                // than updating the old adapter, so the previous list is dropped
                                // wholesale.
                                xinwenAdapter = new XinwenAdapter(R.layout.xinwen_list_item, list);
                                rv.setAdapter(xinwenAdapter);

                                xinwenAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        // The id is read from dynamicBean, the same object whose
                                        // list was passed to the adapter, so position indexes the
                                        // very rows on screen; for the third row, position 2 gives
                                        // that row's id.
                                        String id = dynamicBean.getData().getData().get(position).getId();
                                        Intent intent = new Intent(XinWenActivity.this, XinwenDetailActivity.class);
                                        intent.putExtra("id", id);
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                Toast.makeText(XinWenActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }


    /**
     * The back and search views both route here, and the two are told apart by view id.
     */
    @OnClick({R.id.comm_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.comm_back:
                finish();
                break;
            case R.id.tv_search:
                // The text is trimmed, and an empty box is still sent as an empty title rather
                // than skipping the request.
                String title = etSearchNr.getText().toString().trim();

                // This request is the same as the one in initData, with title added; a result with
                // code 1 replaces the whole list, including the full list from the first load.
                OkGo.<String>post("https://loupan.example/addons/loupan/article/getlist")
                        .tag(this)
                        .params("type", 2)
                        .params("title", title)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                                try {
                                    Log.e("printSs", "onSuccess: " + response.body());
                                    DynamicBean dynamicBean = new Gson().fromJson(response.body(), DynamicBean.class);
                                    int code = dynamicBean.getCode();
                                    String msg = dynamicBean.getMsg();
                                    if (code == 1) {
                                        List<DynamicBean.Data.DataList> list = dynamicBean.getData().getData();
                                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(XinWenActivity.this);
                                        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                        rv.setLayoutManager(linearLayoutManager);
                                        xinwenAdapter = new XinwenAdapter(R.layout.xinwen_list_item, list);
                                        rv.setAdapter(xinwenAdapter);

                                        xinwenAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                            @Override
                                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                                // As in initData, this dynamicBean belongs to the
                                                // search response, so positions match the filtered
                                                // rows now shown.
                                                String id = dynamicBean.getData().getData().get(position).getId();
                                                Intent intent = new Intent(XinWenActivity.this, XinwenDetailActivity.class);
                                                intent.putExtra("id", id);
                                                startActivity(intent);
                                            }
                                        });
                                    } else {
                                        Toast.makeText(XinWenActivity.this, msg, Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {

                                }
                            }
                        });
                break;
        }
    }
}
