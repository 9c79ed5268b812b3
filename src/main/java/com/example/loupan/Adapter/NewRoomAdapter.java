/*
 * Reuses BaoBeiAdapter's row binding and its three child-click ids. NewRoom01, 02 and 03 build on
 * it.
 */
package com.example.loupan.Adapter;

import com.example.loupan.Bean.LouPanYBean;

import java.util.List;

/**
 * Building rows of the 楼盘 lists: the home list's rows (ll_item, tv_reporting and yj_tv go to the
 * child-click listener).
 */
public class NewRoomAdapter extends BaoBeiAdapter {

    public NewRoomAdapter(int layoutResId, List<LouPanYBean.Data.DataList> data) {
        super(layoutResId, data, null);
    }
}
