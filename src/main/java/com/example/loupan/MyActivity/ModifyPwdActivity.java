/*
 * Changes the password. submit validates in order the old password, the new one, then the repeat,
 * and toasts only the first failure. Only when all three pass does it post oldpassword and
 * newpassword with the saved token. The server's msg is toasted, and the screen closes on code 1.
 * Clicks arrive at onClick, which dispatches by view id.
 */
package com.example.loupan.MyActivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.example.loupan.BaseActivity.BaseActivity;
import com.example.loupan.Bean.BaseJson;
import com.example.loupan.R;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * 修改密码: the old password and the new one twice. The server checks the old one; login then takes
 * the new one. The fields are set by ModifyPwdActivity_ViewBinding.
 */
public class ModifyPwdActivity extends BaseActivity {

    /**
     * As submit reads them, jmmEt holds the old password, xmmEt the new one and xmmEt1 its repeat.
     * commTitle must be bound before initView, which uses it at once.
     */
    TextView commTitle;
    EditText xmmEt;
    EditText xmmEt1;
    EditText jmmEt;

    @Override
    protected int setLayout() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    protected void initView() {
        commTitle.setText("修改密码");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    public void onClick(View view) {
        // Ids other than comm_back and tj_tv fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.comm_back:
                finish();
                break;
            case R.id.tj_tv:
                submit();
                break;
        }
    }

    private void submit() {
        String oldPwd = jmmEt.getText().toString().trim();
        String newPwd = xmmEt.getText().toString().trim();
        if (TextUtils.isEmpty(oldPwd)) {
            Toast.makeText(this, "请输入旧密码", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(newPwd)) {
            Toast.makeText(this, "请输入新密码", Toast.LENGTH_SHORT).show();
        } else if (!newPwd.equals(xmmEt1.getText().toString().trim())) {
            Toast.makeText(this, "两次输入的新密码不一致", Toast.LENGTH_SHORT).show();
        } else {
            // The new password is sent trimmed, so leading or trailing spaces never reach the
            // server.
            OkGo.<String>post("https://api.example/addons/loupan/user/changepwd")
                    .tag(this)
                    .headers("token", SPUtils.getInstance().getString("token"))
                    .params("oldpassword", oldPwd)
                    .params("newpassword", newPwd)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                BaseJson baseJson = new Gson().fromJson(response.body(), BaseJson.class);
                                Toast.makeText(ModifyPwdActivity.this, baseJson.getMsg(), Toast.LENGTH_SHORT).show();
                                if (baseJson.getCode() == 1) {
                                    finish();
                                }
                            } catch (Exception e) {
                            }
                        }
                    });
        }
    }
}
