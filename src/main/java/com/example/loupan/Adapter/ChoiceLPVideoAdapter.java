/*
 * Reuses ChoiceLPAdapter's binding and click registration without changing either.
 */
package com.example.loupan.Adapter;

import com.example.loupan.Bean.LouPanListBean;

import java.util.List;

/**
 * The buildings a new video can belong to: the rows of ChoiceLPActivity; a tap on ll_item goes to
 * the child-click listener.
 */
public class ChoiceLPVideoAdapter extends ChoiceLPAdapter {

    public ChoiceLPVideoAdapter(int layoutResId, List<LouPanListBean.Data.DataList> data) {
        super(layoutResId, data);
    }
}
