/*
 * Shows one web page under a titled header: the launching intent supplies the header text
 * ("title") and the address ("page"). initView copies those extras into the title view and the
 * page field, and initData applies the WebView settings and then loads that address. Because
 * initData reads page, which only initView fills, page stays null until initView has run. The back
 * control closes the activity.
 */
package com.example.loupan.HomeActivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.loupan.BaseActivity.BaseActivity;
import com.example.loupan.R;

public class BannerActivity extends BaseActivity {

    @BindView(R.id.comm_back)
    ImageView commBack;
    @BindView(R.id.comm_title)
    TextView commTitle;
    @BindView(R.id.textHx)
    TextView textHx;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * Address from the "page" extra, kept between initView, which sets it, and initData, which
     * loads it.
     */
    private String page;

    @Override
    protected int setLayout() {
        return R.layout.activity_banner;
    }
    @Override
    protected void initView() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        page = intent.getStringExtra("page");
        Log.i("bannerPage", "initView: ------------------"+page);
        commTitle.setText(title);
    }
    @Override
    protected void initData() {

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true); //支持js脚本
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持界面跳转
        // A cached copy is used whenever one exists, even a stale one; the network is used only
        // when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setSupportZoom(true); //支持缩放
        webSettings.setUseWideViewPort(true); //支持自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDisplayZoomControls(true);
        webSettings.setDefaultFontSize(12);
        webView.loadUrl(page);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks the annotated views up in this activity's window and wires the click
        // handler, so the fields are null until this call.
        ButterKnife.bind(this);
    }
    @Override
    protected void initEvent() {}

    @OnClick({R.id.comm_back, R.id.textHx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comm_back:
                finish();
                break;
            case R.id.textHx:
                break;
        }
    }
}
