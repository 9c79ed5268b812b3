/*
 * Reuses MarvellousActivity entirely, overriding only the screen title and the endpoint its list
 * loads from.
 */
package com.example.loupan.MyActivity;

import com.example.loupan.HomeActivity.MarvellousActivity;

/**
 * 我的活动: the activities the user signed up for, listed and opened as in MarvellousActivity.
 */
public class LatelyActivity extends MarvellousActivity {

    @Override
    protected String title() {
        return "我的活动";
    }

    @Override
    protected String url() {
        return "https://api.example/addons/loupan/Activity/mylist";
    }
}
