/*
 * Builds a message row's three lines from one bean.
 */
package com.example.loupan.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.loupan.Bean.MyNewsBean;
import com.example.loupan.R;

import java.util.List;

/**
 * No child ids are registered, so the row reacts only to item clicks.
 */
public class MyNewsAdapter extends BaseQuickAdapter<MyNewsBean.Data, BaseViewHolder> {

    public MyNewsAdapter(int layoutResId, List<MyNewsBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyNewsBean.Data item) {
        // The title is "区域：" followed by the area. The contact line is the name, two spaces and
        // the mobile: name "A" with mobile "1" shows "A  1". Null values appear as "null".
        holder.setText(R.id.tv_title, "区域：" + item.getArea())
                .setText(R.id.tv_content, item.getRemake())
                .setText(R.id.tv_contact, item.getName() + "  " + item.getMobile());
    }
}
