/*
 * Entry screen. If a token is already stored, it opens MainActivity and closes itself at once.
 * Otherwise it waits for the login button, checks that both fields are filled, and posts mobile
 * and password. On code 1 it stores the token and user id, which the other screens read, then
 * moves on to MainActivity.
 */
package com.example.loupan;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.example.loupan.BaseActivity.BaseActivity;
import com.example.loupan.Bean.LoginBean;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * Launcher. With a stored token it goes straight to MainActivity; otherwise mobile and password are
 * sent to the login endpoint, and the token and user id it returns are stored.
 */
public class LoginActivity extends BaseActivity {
    private EditText etPhone;
    private EditText etPassword;

    @Override
    protected int setLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        etPhone = findViewById(R.id.et_phone);
        etPassword = findViewById(R.id.et_password);
        // A non-empty token is the only check: a stored token skips the login form without asking
        // the server whether it is still valid.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            startActivity(new Intent(this, MainActivity.class));
            // finish() removes this screen from the back stack, so back from MainActivity does not
            // return here.
            finish();
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.tv_login).setOnClickListener(v -> login());
    }

    private void login() {
        String phone = etPhone.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        // Both fields are trimmed first, so input of only spaces counts as empty and no request is
        // sent.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
            Toast.makeText(this, "请输入手机号和密码", Toast.LENGTH_SHORT).show();
            return;
        }
        OkGo.<String>post("https://api.example/addons/loupan/user/login")
                .tag(this)
                .params("mobile", phone)
                .params("password", password)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            LoginBean bean = new Gson().fromJson(response.body(), LoginBean.class);
                            if (bean.getCode() == 1) {
                                // Other screens send this value as their "token" header, and the
                                // check in initView reads it on the next launch.
                                SPUtils.getInstance().put("token", bean.getData().getToken());
                                SPUtils.getInstance().put("user_id", bean.getData().getUser_id());
                                // The same user id is stored under two keys, "user_id" and "uid",
                                // because other screens may read either key.
                                SPUtils.getInstance().put("uid", bean.getData().getUser_id());
                                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                                finish();
                            } else {
                                // A failed login stays on this screen with the server's message,
                                // and the typed fields are kept.
                                Toast.makeText(LoginActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }
}
