/*
 * Inherits NewRoomAdapter's binding and click ids without adding anything.
 */
package com.example.loupan.Adapter;

import com.example.loupan.Bean.LouPanQuYuBean;

import java.util.List;

/**
 * Building rows of a filtered blist page, as NewRoomAdapter shows them.
 */
public class NewRoom01Adapter extends NewRoomAdapter {

    public NewRoom01Adapter(int layoutResId, List<LouPanQuYuBean.Data.DataList> data) {
        super(layoutResId, data);
    }
}
