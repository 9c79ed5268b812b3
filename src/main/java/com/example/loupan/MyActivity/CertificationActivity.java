/*
 * Displays a certified user's real-name details and the signed contract image; it calls no API.
 * Each text comes straight from an intent extra prefixed with its Chinese label, and the image
 * loads through Glide.
 */
package com.example.loupan.MyActivity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.loupan.BaseActivity.BaseActivity;
import com.example.loupan.R;

/**
 * 实名认证 once certified: the name, ID number, bank card and bank passed in, and the signed contract.
 */
public class CertificationActivity extends BaseActivity {

    @Override
    protected int setLayout() {
        return R.layout.activity_certification;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.comm_title)).setText("实名认证");
        findViewById(R.id.comm_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        // A missing text extra shows as its label followed by "null", since string concatenation
        // turns null into that word.
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.tv_name)).setText("姓名：" + intent.getStringExtra("real_name"));
        ((TextView) findViewById(R.id.tv_id_num)).setText("身份证号：" + intent.getStringExtra("id_num"));
        ((TextView) findViewById(R.id.tv_bank_num)).setText("银行卡号：" + intent.getStringExtra("bank_num"));
        ((TextView) findViewById(R.id.tv_bank_name)).setText("开户银行：" + intent.getStringExtra("bank_name"));
        String contractImg = intent.getStringExtra("contract_img");
        // A value containing "http" is used as a full URL. Anything else is treated as a server
        // path and gets the host prefixed, so "/uploads/a.jpg" becomes the host followed by that
        // path.
        Glide.with(this).load(contractImg.contains("http") ? contractImg : "https://app-server.example" + contractImg)
                .into((ImageView) findViewById(R.id.image_contract));
    }

    @Override
    protected void initEvent() {
    }
}
