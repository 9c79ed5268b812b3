/*
 * Shows the signed-in user's team as a list and opens one of two screens from the invitation
 * button. initData reads the saved "token" preference and sends it as a request header; on code 1
 * the response's data list fills the RecyclerView, otherwise the server's message is toasted. The
 * invitation button checks the saved "is_real" preference to choose between ForwardActivity and
 * ToForwardTipsActivity.
 */
package com.example.loupan.MyActivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.example.loupan.Adapter.MyteamAdapter;
import com.example.loupan.BaseActivity.BaseActivity;
import com.example.loupan.Bean.TeamListBean;
import com.example.loupan.HomeActivity.ForwardActivity;
import com.example.loupan.R;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * 发展经纪人 我的团队
 */
public class AgentActivity extends BaseActivity {


    @BindView(R.id.comm_back)
    ImageView commBack;
    @BindView(R.id.comm_title)
    TextView commTitle;
    @BindView(R.id.textHx)
    TextView textHx;
    @BindView(R.id.tv_invitation)
    TextView tvInvitation;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Filled from SPUtils in initData and used only as the request header.
     */
    private String token;

    private MyteamAdapter adapter;

    @Override
    protected int setLayout() {
        return R.layout.activity_agent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding looks views up under the decor view, so the layout must be attached by the
        // time super.onCreate returns.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        commTitle.setText("发展经纪人");
    }

    @Override
    protected void initData() {
        token = SPUtils.getInstance().getString("token");
        OkGo.<String>post("https://loupan.example/addons/loupan/user/getteamlist")
                .tag(this)
                .headers("token",token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Parse or data errors are caught and ignored, leaving the list empty with
                        // no message.
                        try {
                            Log.e("printTeam", "onSuccess: ==========经纪人========"+response.body());
                            TeamListBean teamListBean = new Gson().fromJson(response.body(), TeamListBean.class);
                            // Only code 1 fills the list; any other code shows the server's msg
                            // instead.
                            if(teamListBean.getCode() == 1){
                                List<TeamListBean.Data> data = teamListBean.getData();
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AgentActivity.this);
                                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                                rv.setLayoutManager(linearLayoutManager);
                                // No item listener is attached here, so rows in this list respond
                                // to no clicks set by this activity.
                                adapter = new MyteamAdapter(R.layout.my_team_item,data);
                                rv.setAdapter(adapter);
                            }else{
                                Toast.makeText(AgentActivity.this,teamListBean.getMsg(),Toast.LENGTH_SHORT).show();
                            }
                        }catch (Exception E){

                        }

                    }
                });
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.comm_back, R.id.tv_invitation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.comm_back:
                finish();
                break;
            case R.id.tv_invitation:
                // Only the exact string "2" opens ForwardActivity. For example, "1" or any other
                // stored value opens ToForwardTipsActivity instead.
                if (SPUtils.getInstance().getString("is_real").equals("2")){
                    startActivity(new Intent(AgentActivity.this,ForwardActivity.class));
                }else {
                    startActivity(new Intent(AgentActivity.this,ToForwardTipsActivity.class));
                }
                break;
        }
    }
}
