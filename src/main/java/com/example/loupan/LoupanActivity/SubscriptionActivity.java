/*
 * Shows the 楼盘认购 screen with a fixed title and a back arrow that finishes the activity. The form
 * itself is a SubscriptionLPFragment built from the intent's building id and placed in fl_content.
 */
package com.example.loupan.LoupanActivity;

import android.widget.TextView;

import com.example.loupan.BaseActivity.BaseActivity;
import com.example.loupan.LouPanFragment.SubscriptionLPFragment;
import com.example.loupan.R;

/**
 * 楼盘认购: the subscription form of the building given as "building_id".
 */
public class SubscriptionActivity extends BaseActivity {

    @Override
    protected int setLayout() {
        return R.layout.activity_subscription;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.comm_title)).setText("楼盘认购");
        // The building id goes to the fragment as given. If the extra is missing, getStringExtra
        // returns null and newInstance receives that null.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, SubscriptionLPFragment.newInstance(getIntent().getStringExtra("building_id")))
                .commit();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.comm_back).setOnClickListener(v -> finish());
    }
}
