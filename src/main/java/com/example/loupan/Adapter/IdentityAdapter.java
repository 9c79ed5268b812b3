/*
 * Lists role names. The owner learns which role was picked through the child-click callback's
 * position.
 */
package com.example.loupan.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.loupan.Bean.IdentityBean;
import com.example.loupan.R;

import java.util.List;

/**
 * The role names to pick from. A tap on a name goes to the child-click listener.
 */
public class IdentityAdapter extends BaseQuickAdapter<IdentityBean.Data, BaseViewHolder> {

    public IdentityAdapter(int layoutResId, List<IdentityBean.Data> data) {
        super(layoutResId, data);
        // Only the name TextView is clickable as a child. A tap on the rest of the row does not
        // reach the child-click listener.
        addChildClickViewIds(R.id.tv_name);
    }

    @Override
    protected void convert(BaseViewHolder holder, IdentityBean.Data item) {
        holder.setText(R.id.tv_name, item.getName());
    }
}
