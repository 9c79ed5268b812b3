package com.example.loupan.MyActivity;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.example.loupan.BaseActivity.BaseActivity;
import com.example.loupan.R;

/**
 * Full-screen web view of the VR panorama at the "url" extra.
 */
public class VrWebViewActivity extends BaseActivity {

    @Override
    protected int setLayout() {
        return R.layout.activity_vr_web_view;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.comm_title)).setText("VR全景");
    }

    @Override
    protected void initData() {
        WebView webView = findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Links of the panorama open here, not in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.comm_back).setOnClickListener(v -> finish());
    }
}
