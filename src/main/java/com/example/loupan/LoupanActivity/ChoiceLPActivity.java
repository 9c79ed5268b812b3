/*
 * Lets the user pick a building from a list the server returns, either the whole list or one
 * filtered by a typed title, and hands the choice back through EventBus before closing. initData
 * asks for the full list, and the search button sends the same request with a title parameter.
 * Both responses go through identical handling: parse into LouPanListBean, and on code 1 rebuild
 * the layout manager, adapter and row-click listener, otherwise show the server's message. Tapping
 * a row posts a FirstEvent with that row's title and id, then finishes the activity.
 */
package com.example.loupan.LoupanActivity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.loupan.Adapter.ChoiceLPAdapter;
import com.example.loupan.BaseActivity.BaseActivity;
import com.example.loupan.Bean.LouPanListBean;
import com.example.loupan.R;
import com.example.loupan.Utils.FirstEvent;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChoiceLPActivity extends BaseActivity {

    @BindView(R.id.comm_back)
    ImageView commBack;
    @BindView(R.id.comm_title)
    TextView commTitle;
    @BindView(R.id.textHx)
    TextView textHx;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.image_sousuo)
    ImageView imageSousuo;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.ll_sousuo)
    LinearLayout llSousuo;

    /**
     * Holds the most recent parsed response. It is overwritten before the code check, so a refused
     * response replaces it too.
     */
    private LouPanListBean louPanListBean;//楼盘列表

    private ChoiceLPAdapter adapter;

    /**
     * id and title keep the last tapped row's values. They are set just before the event is
     * posted.
     */
    private String id;

    private String title;

    @Override
    protected int setLayout() {
        return R.layout.activity_choice_l_p;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind looks views up under the window's decor view, so the layout must
        // already be attached when super.onCreate returns. Otherwise the required lookups throw.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        commTitle.setText("选择楼盘");
    }

    @Override
    protected void initData() {
        //全部楼盘
        OkGo.<String>post("https://loupan.example/addons/loupan/building/blist")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Any exception, such as malformed JSON or a null data block, is caught
                        // and dropped with no message. The list then stays as it was.
                        try {
                            Log.e("PrintLouPan", "onSuccess: "+response.body());
                            // The row click listener reads the chosen item back by position from
                            // data, the list its adapter shows.
                            louPanListBean = new Gson().fromJson(response.body(),LouPanListBean.class);
                            // Only code 1 counts as success. Any other code leaves the current
                            // adapter in place and toasts the server's msg.
                            if(louPanListBean.getCode() == 1){
                                List<LouPanListBean.Data.DataList> data = louPanListBean.getData().getData();
                                // A fresh vertical layout manager and adapter are built for each
                                // response instead of updating the existing ones.
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ChoiceLPActivity.this);
                                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                                rv.setLayoutManager(linearLayoutManager);
                                adapter = new ChoiceLPAdapter(R.layout.choicelp_item,data);
                                rv.setAdapter(adapter);
                                adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        // Only the ll_item child is handled; clicks on any other
                                        // child id fall through and do nothing.
                                        switch (view.getId()){
                                            case R.id.ll_item:
                                                //item点击事件
                                                id = data.get(position).getId();
                                                title = data.get(position).getTitle();
                                                // FirstEvent is built with the title first and the
                                                // id second.
                                                EventBus.getDefault().post(new FirstEvent(title, id));
                                                finish();
                                                break;
                                        }
                                    }
                                });
                            }else{
                                Toast.makeText(ChoiceLPActivity.this,louPanListBean.getMsg(),Toast.LENGTH_SHORT).show();
                            }
                        }catch (Exception E){

                        }
                    }
                });
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Called through the listeners that ChoiceLPActivity_ViewBinding attaches to the back and
     * search views.
     */
    @OnClick({R.id.comm_back,R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.comm_back:
                finish();
                break;
            case R.id.tv_search:
                //搜索楼盘
                String searchTitle = etTitle.getText().toString().trim();
                OkGo.<String>post("https://loupan.example/addons/loupan/building/blist")
                        .tag(this)
                        .params("title",searchTitle)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                try {
                                    Log.e("PrintLouPan", "onSuccess: "+response.body());
                                    // A refused search leaves the earlier list and its clicks as
                                    // they were; a found one replaces both.
                                    louPanListBean = new Gson().fromJson(response.body(),LouPanListBean.class);
                                    // Handles the search result exactly as initData handles the
                                    // full list, including the silent catch and the toast on a
                                    // non-1 code.
                                    if(louPanListBean.getCode() == 1){
                                        List<LouPanListBean.Data.DataList> data = louPanListBean.getData().getData();
                                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ChoiceLPActivity.this);
                                        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                                        rv.setLayoutManager(linearLayoutManager);
                                        adapter = new ChoiceLPAdapter(R.layout.choicelp_item,data);
                                        rv.setAdapter(adapter);
                                        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                            @Override
                                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                                switch (view.getId()){
                                                    case R.id.ll_item:
                                                        //item点击事件
                                                        id = data.get(position).getId();
                                                        title = data.get(position).getTitle();
                                                        // Posts the same event type as the full-list path,
                                                        // so whatever receives it cannot tell which list the
                                                        // pick came from.
                                                        EventBus.getDefault().post(new FirstEvent(title, id));
                                                        finish();
                                                        break;
                                                }
                                            }
                                        });
                                    }else{
                                        Toast.makeText(ChoiceLPActivity.this,louPanListBean.getMsg(),Toast.LENGTH_SHORT).show();
                                    }
                                }catch (Exception E){

                                }
                            }
                        });
                break;
        }
    }
}
