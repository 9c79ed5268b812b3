/*
 * Adds nothing to DynamicAdapter; LouShiAdapter in turn extends this class.
 */
package com.example.loupan.Adapter;

import com.example.loupan.Bean.DynamicBean;

import java.util.List;

/**
 * News rows (楼市新闻): the article rows of DynamicAdapter; a tap on ll_item goes to the child-click
 * listener.
 */
public class XinwenAdapter extends DynamicAdapter {

    public XinwenAdapter(int layoutResId, List<DynamicBean.Data.DataList> data) {
        super(layoutResId, data);
    }
}
