/*
 * Article detail screen. It posts the "id" extra to the article list endpoint and, on code 1,
 * takes the first row of the nested list as the article. The title is shown as plain text and the
 * content is rendered from HTML into the text view. DynamicDetailActivity reuses this class
 * unchanged.
 */
package com.example.loupan.HomeActivity;

import android.text.Html;
import android.widget.TextView;
import android.widget.Toast;

import com.example.loupan.BaseActivity.BaseActivity;
import com.example.loupan.Bean.DynamicBean;
import com.example.loupan.R;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * One article, asked from article/getlist by the "id" extra: its title and its HTML content.
 */
public class XinwenDetailActivity extends BaseActivity {
    private TextView tvTitle;
    private TextView tvContent;

    @Override
    protected int setLayout() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.comm_title)).setText("详情");
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
    }

    @Override
    protected void initData() {
        // The list endpoint is used for a single article; the request relies on the id param to
        // make the wanted article the first row.
        OkGo.<String>post("https://api.example/addons/loupan/article/getlist")
                .tag(this)
                .params("id", getIntent().getStringExtra("id"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            DynamicBean bean = new Gson().fromJson(response.body(), DynamicBean.class);
                            if (bean.getCode() == 1) {
                                // Only the first row is read. An empty list throws here, and the
                                // catch below ends the callback with nothing shown.
                                DynamicBean.Data.DataList article = bean.getData().getData().get(0);
                                tvTitle.setText(article.getTitle());
                                // Html.fromHtml turns markup into styled text, so tags do not
                                // appear literally.
                                tvContent.setText(Html.fromHtml(article.getContent()));
                            } else {
                                Toast.makeText(XinwenDetailActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.comm_back).setOnClickListener(v -> finish());
    }
}
