/*
 * Inherits NewRoomAdapter's binding and click ids without adding anything.
 */
package com.example.loupan.Adapter;

import com.example.loupan.Bean.TeJiaBean;

import java.util.List;

/**
 * Building rows of a filtered blist page, as NewRoomAdapter shows them.
 */
public class NewRoom03Adapter extends NewRoomAdapter {

    public NewRoom03Adapter(int layoutResId, List<TeJiaBean.Data.DataList> data) {
        super(layoutResId, data);
    }
}
