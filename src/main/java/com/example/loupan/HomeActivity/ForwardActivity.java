/*
 * Share screen for the user's invite code. initData builds the text once from the stored code and
 * shows it; the share button later sends that same text through the system chooser as plain text.
 */
package com.example.loupan.HomeActivity;

import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.example.loupan.BaseActivity.BaseActivity;
import com.example.loupan.R;

/**
 * 转发: shows the user's invite code (stored by MeFragment as "invite_code") and shares it.
 */
public class ForwardActivity extends BaseActivity {

    /**
     * Built in initData and read by the share click, so a share always sends what is shown on
     * screen.
     */
    private String text;

    @Override
    protected int setLayout() {
        return R.layout.activity_forward;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.comm_title)).setText("转发");
        findViewById(R.id.comm_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        // SPUtils returns "" for a missing key, so with no stored code only the label is shown and
        // shared.
        text = "我的邀请码：" + SPUtils.getInstance().getString("invite_code");
        ((TextView) findViewById(R.id.tv_code)).setText(text);
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.tv_share).setOnClickListener(v -> {
            // ACTION_SEND wrapped in a chooser lets the user pick any app that accepts text/plain.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(intent, "分享到"));
        });
    }
}
