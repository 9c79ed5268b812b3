/*
 * Shows the user's team members in one unpaged list. initView sets up the adapter over the data
 * list and opens MyTeamDetailsActivity with the tapped member's id. initData reads the token,
 * fetches the whole list once, appends it on code 1 and toggles tip_ll as an empty-state view.
 * tv_submit chooses its next screen by the stored is_real flag.
 */
package com.example.loupan.MyActivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.loupan.Adapter.MyteamAdapter;
import com.example.loupan.BaseActivity.BaseActivity;
import com.example.loupan.Bean.TeamListBean;
import com.example.loupan.HomeActivity.ForwardActivity;
import com.example.loupan.R;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class MyteamActivity extends BaseActivity {

    @BindView(R.id.comm_back)
    ImageView commBack;
    @BindView(R.id.comm_title)
    TextView commTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.textHx)
    TextView textHx;
    @BindView(R.id.tip_ll)
    LinearLayout tipLl;
    private MyteamAdapter adapter;
    /**
     * Shared with the adapter from initView. It is filled only by the single fetch in initData.
     */
    private List<TeamListBean.Data> data = new ArrayList<>();
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds this activity's @BindView fields after the base onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        commTitle.setText("我的团队");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);

        // The adapter must exist before the team response arrives, because onSuccess calls
        // notifyDataSetChanged on it.
        adapter = new MyteamAdapter(R.layout.my_team_item, data);
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes data, the list the adapter was built on. The member's id is
                // passed as a string under "id".
                startActivity(new Intent(MyteamActivity.this, MyTeamDetailsActivity.class).putExtra("id", data.get(position).getId() + ""));
            }
        });
    }

    @Override
    protected void initData() {
        token = SPUtils.getInstance().getString("token");

        OkGo.<String>post("https://api.example/addons/loupan/user/getteamlist")
                .tag(this)
                .headers("token", token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Log.e("printTeam", "onSuccess: ==========团队========"+response.body() );
                            TeamListBean teamListBean = new Gson().fromJson(response.body(), TeamListBean.class);
                            if (teamListBean.getCode() == 1) {

                                // There is no paging, so the full list is appended in one step. A
                                // response code other than 1 appends nothing.
                                data.addAll(teamListBean.getData());

                            }
                            // The list is notified whatever the code. tip_ll is then shown only if
                            // data ended empty, for example code 1 with zero members, or any other
                            // code on the first load.
                            adapter.notifyDataSetChanged();


                            if (data.size()==0) {
                                tipLl.setVisibility(View.VISIBLE);
                            } else {
                                tipLl.setVisibility(View.GONE);
                            }
                        }catch (Exception e){

                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A network failure always shows the empty-state tip and leaves the
                        // current list untouched.
                        tipLl.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_myteam;
    }

    @OnClick({R.id.comm_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.comm_back:
                finish();
                break;
            case R.id.tv_submit:

                // An is_real value of "2" goes straight to ForwardActivity. Any other stored value
                // goes to ToForwardTipsActivity.
                if (SPUtils.getInstance().getString("is_real").equals("2")) {
                    startActivity(new Intent(this, ForwardActivity.class));
                } else {
                    startActivity(new Intent(this, ToForwardTipsActivity.class));
                }
                break;
        }
    }


}
