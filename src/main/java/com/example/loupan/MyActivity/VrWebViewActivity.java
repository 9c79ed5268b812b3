/*
 * Shows the page at the "url" extra in the layout's web view, with JavaScript turned on. The title
 * is set in initView, the page is loaded in initData, and the back arrow is wired in initEvent.
 */
package com.example.loupan.MyActivity;

import android.webkit.WebView;
import android.widget.TextView;

import com.example.loupan.BaseActivity.BaseActivity;
import com.example.loupan.R;

/**
 * The VR panorama at the "url" extra, in a web view under the title bar.
 */
public class VrWebViewActivity extends BaseActivity {

    @Override
    protected int setLayout() {
        return R.layout.activity_banner;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.comm_title)).setText("VR全景");
    }

    @Override
    protected void initData() {
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // The address is read from the intent only once, when the data is set up, so a later
        // intent does not change the page.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.comm_back).setOnClickListener(v -> finish());
    }
}
