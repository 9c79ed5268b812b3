/*
 * Inherits NewRoomAdapter's binding and click ids without adding anything.
 */
package com.example.loupan.Adapter;

import com.example.loupan.Bean.LouPanHXBean;

import java.util.List;

/**
 * Building rows of a filtered blist page, as NewRoomAdapter shows them.
 */
public class NewRoom02Adapter extends NewRoomAdapter {

    public NewRoom02Adapter(int layoutResId, List<LouPanHXBean.Data.DataList> data) {
        super(layoutResId, data);
    }
}
