/*
 * Shows one team member by fetching the whole team list and picking the entry whose id matches the
 * "id" extra; no single-member request is made. Each match fills the name, mobile, join time and
 * avatar views through show. A failed code only toasts the server's msg.
 */
package com.example.loupan.MyActivity;

import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.example.loupan.BaseActivity.BaseActivity;
import com.example.loupan.Bean.TeamListBean;
import com.example.loupan.R;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * One member of the user's team, picked from the team list by the "id" extra.
 */
public class MyTeamDetailsActivity extends BaseActivity {

    @Override
    protected int setLayout() {
        return R.layout.activity_my_team_details;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.comm_title)).setText("成员详情");
        findViewById(R.id.comm_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        String id = getIntent().getStringExtra("id");
        OkGo.<String>post("https://api.example/addons/loupan/user/getteamlist")
                .tag(this)
                .headers("token", SPUtils.getInstance().getString("token"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            TeamListBean teamListBean = new Gson().fromJson(response.body(), TeamListBean.class);
                            // A code other than 1 toasts msg and leaves the views as laid out.
                            if (teamListBean.getCode() != 1) {
                                Toast.makeText(MyTeamDetailsActivity.this, teamListBean.getMsg(), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            for (TeamListBean.Data member : teamListBean.getData()) {
                                // Adding "" turns the id into text, so 42 becomes "42" and matches
                                // an extra of "42", while a null extra matches nothing. If several
                                // entries match, each overwrites the views and the last one wins.
                                if ((member.getId() + "").equals(id)) {
                                    show(member);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    private void show(TeamListBean.Data member) {
        ((TextView) findViewById(R.id.tv_name)).setText(member.getNickname());
        ((TextView) findViewById(R.id.tv_mobile)).setText(member.getMobile());
        ((TextView) findViewById(R.id.tv_time)).setText("加入时间：" + member.getCreatetime());
        // A null avatar becomes an empty string so contains cannot throw. That empty path then
        // gets the host prefixed like any other relative path.
        String avatar = member.getAvatar() == null ? "" : member.getAvatar();
        Glide.with(this).load(avatar.contains("http") ? avatar : "https://api.example" + avatar).into((ImageView) findViewById(R.id.image_header));
    }

    @Override
    protected void initEvent() {

    }
}
