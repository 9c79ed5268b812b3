/*
 * Posts the trimmed text of et_content as "content" to the feedback endpoint, with the saved login
 * token as a header. Blank input stops with a toast before any request is made. The server's msg
 * is always toasted, and the screen closes only when code is 1.
 */
package com.example.loupan.MyActivity;

import android.text.TextUtils;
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
 * 意见反馈: sends the typed text to user/feedback.
 */
public class FeedbackActivity extends BaseActivity {

    private EditText etContent;

    @Override
    protected int setLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.comm_title)).setText("意见反馈");
        etContent = findViewById(R.id.et_content);
        findViewById(R.id.comm_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        // Trimming first means input of only spaces counts as empty.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
            return;
        }
        // The request is tagged with the activity, so OkGo can cancel it by that tag.
        OkGo.<String>post("https://api.example/addons/loupan/user/feedback")
                .tag(this)
                .headers("token", SPUtils.getInstance().getString("token"))
                .params("content", content)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Parsing and the getters share one try. Any exception, such as from a
                        // non-JSON body, is swallowed and nothing is shown.
                        try {
                            BaseJson baseJson = new Gson().fromJson(response.body(), BaseJson.class);
                            Toast.makeText(FeedbackActivity.this, baseJson.getMsg(), Toast.LENGTH_SHORT).show();
                            if (baseJson.getCode() == 1) {
                                finish();
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }
}
