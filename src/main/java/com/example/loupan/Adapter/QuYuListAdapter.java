/*
 * Shows a filter option's name. The owner learns the chosen option from the child-click position.
 */
package com.example.loupan.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.loupan.Bean.QuYuBean;
import com.example.loupan.R;

import java.util.List;

/**
 * Filter options by name. A tap on the name (tv_name) goes to the child-click listener.
 */
public class QuYuListAdapter extends BaseQuickAdapter<QuYuBean.Data, BaseViewHolder> {

    public QuYuListAdapter(int layoutResId, List<QuYuBean.Data> data) {
        super(layoutResId, data);
        // Only tv_name is registered, so a tap outside the name text does not reach the
        // child-click listener.
        addChildClickViewIds(R.id.tv_name);
    }

    @Override
    protected void convert(BaseViewHolder holder, QuYuBean.Data item) {
        holder.setText(R.id.tv_name, item.getName());
    }
}
