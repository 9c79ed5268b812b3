/*
 * Fills the shared tips layout as the notice shown while certification is under review. It sets
 * the title and message, hides the submit button, and closes the screen from the back arrow.
 */
package com.example.loupan.MyActivity;

import android.view.View;
import android.widget.TextView;

import com.example.loupan.BaseActivity.BaseActivity;
import com.example.loupan.R;

/**
 * 实名认证 while the submitted certification is under review (is_real "1").
 */
public class ShzActivity extends BaseActivity {

    @Override
    protected int setLayout() {
        return R.layout.activity_tips;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.comm_title)).setText("实名认证");
        ((TextView) findViewById(R.id.tv_tip)).setText("您的认证资料正在审核中，请耐心等待");
        // The layout's button has no use here, since nothing can be done until the review ends, so
        // it is removed from the layout rather than just hidden.
        findViewById(R.id.tv_submit).setVisibility(View.GONE);
        findViewById(R.id.comm_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
    }
}
