/*
 * Reuses the tips layout as a notice that forwarding needs certification. Its relabelled button
 * opens the certification form and closes this notice, so the user never comes back to it.
 */
package com.example.loupan.MyActivity;

import android.content.Intent;
import android.widget.TextView;

import com.example.loupan.BaseActivity.BaseActivity;
import com.example.loupan.R;

/**
 * Shown instead of forwarding while the user is not certified; its button opens the certification form.
 */
public class ToForwardTipsActivity extends BaseActivity {

    @Override
    protected int setLayout() {
        return R.layout.activity_tips;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.comm_title)).setText("温馨提示");
        ((TextView) findViewById(R.id.tv_tip)).setText("完成实名认证后才能转发分享");
        ((TextView) findViewById(R.id.tv_submit)).setText("去认证");
        findViewById(R.id.comm_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // The form is opened with "is_real_qm" set to "wrz". Finishing here means that leaving
            // the form returns past this notice, not to it.
            startActivity(new Intent(this, AuthenticationRzActivity.class).putExtra("is_real_qm", "wrz"));
            finish();
        });
    }
}
