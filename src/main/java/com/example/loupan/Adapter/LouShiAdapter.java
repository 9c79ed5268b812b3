/*
 * Adds nothing to XinwenAdapter, so its rows bind and click the same way.
 */
package com.example.loupan.Adapter;

import com.example.loupan.Bean.DynamicBean;

import java.util.List;

/**
 * Article rows of LouShiActivity, the older copy of XinWenActivity.
 */
public class LouShiAdapter extends XinwenAdapter {

    public LouShiAdapter(int layoutResId, List<DynamicBean.Data.DataList> data) {
        super(layoutResId, data);
    }
}
