/*
 * Shows a list of articles fetched from the server and lets the user filter it by title. initData
 * posts to the article-list endpoint with the stored token as a header. When the JSON reply's code
 * is 1, Gson parses it into DynamicBean and its nested list goes into a vertical RecyclerView
 * through a new LouShiAdapter; any other code shows the server's message in a toast. Tapping the
 * search icon sends the same request with the trimmed search text as a title parameter and
 * replaces the list, and the back icon finishes the activity.
 */
package com.example.loupan.HomeActivity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.example.loupan.Adapter.LouShiAdapter;
import com.example.loupan.BaseActivity.BaseActivity;
import com.example.loupan.Bean.DynamicBean;
import com.example.loupan.R;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

public class LouShiActivity extends BaseActivity {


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
    /**
     * Set in initData and reused unchanged by the search request, so a search sends whatever
     * initData stored here.
     */
    private String token;
    /**
     * Each successful response replaces this with a new adapter; an existing adapter is never
     * updated in place.
     */
    private LouShiAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this window's views; until this
        // returns, those fields are null.
        ButterKnife.bind(this);
    }
    @Override
    protected int setLayout() {
        return R.layout.activity_lou_shi;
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
        token = SPUtils.getInstance().getString("token");

        // The request is tagged with this activity, so OkGo can cancel it by that tag.
        PostRequest<String> postRequest = OkGo.<String>post("https://loupan.example/addons/loupan/article/getlist").tag(this);
        postRequest.headers("token", token);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                try {
                    Log.e("printzx", "onSuccess: " +response.body());
                    // Any exception while parsing or reading the reply is caught and ignored, so
                    // the list shown stays as it was.
                    DynamicBean dynamicBean=new Gson().fromJson(response.body(), DynamicBean.class);
                    int code = dynamicBean.getCode();
                    String msg = dynamicBean.getMsg();

                    // Code 1 is the success value; the rows come from the nested data.data list.
                    if (code == 1) {
                        List<DynamicBean.Data.DataList> list = dynamicBean.getData().getData();
                        // A new layout manager and adapter are set on every success, so the new
                        // list fully replaces the old one instead of being merged into it.
                        LinearLayoutManager manager=new LinearLayoutManager(LouShiActivity.this);
                        manager.setOrientation(RecyclerView.VERTICAL);
                        rv.setLayoutManager(manager);

                        adapter = new LouShiAdapter(R.layout.lou_shi_list_item, list);
                        rv.setAdapter(adapter);

                    } else {
                        Toast.makeText(LouShiActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }

            }
        });
    }



    /**
     * Both ids share this handler and are told apart by view id; any other id falls through to
     * default and does nothing.
     */
    @OnClick({R.id.comm_back, R.id.image_sousuo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.comm_back:
                finish();
                break;
            case R.id.image_sousuo:

                // The trimmed search text becomes the title form parameter; the rest of the
                // request matches initData, including the token header.
                String title = etSearch.getText().toString().trim();
                PostRequest<String> postRequest = OkGo.<String>post("https://loupan.example/addons/loupan/article/getlist").tag(this);
                postRequest.headers("token", token);
                postRequest.params("title",title);
                postRequest.execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        try {
                            Log.e("printzx11", "onSuccess: " + response.body());
                            DynamicBean dynamicBean=new Gson().fromJson(response.body(), DynamicBean.class);
                            int code = dynamicBean.getCode();
                            String msg = dynamicBean.getMsg();

                            // Success handling is the same as in initData: code 1 replaces the
                            // list, and any other code shows msg in a toast.
                            if (code == 1) {
                                List<DynamicBean.Data.DataList> list = dynamicBean.getData().getData();

                                LinearLayoutManager manager=new LinearLayoutManager(LouShiActivity.this);
                                manager.setOrientation(RecyclerView.VERTICAL);
                                rv.setLayoutManager(manager);
                                adapter = new LouShiAdapter(R.layout.lou_shi_list_item, list);
                                rv.setAdapter(adapter);

                            } else {
                                Toast.makeText(LouShiActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                        }

                    }
                });

                break;
            default:
                break;
        }
    }
}
