/*
 * Binds a project title into the row. The owner learns the chosen project from the child-click
 * position on ll_item.
 */
package com.example.loupan.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.loupan.Bean.XiangMListBean;
import com.example.loupan.R;

import java.util.List;

/**
 * Project rows of the customer filter popup; a tap on ll_item picks the project.
 */
public class XiangMuListAdapter extends BaseQuickAdapter<XiangMListBean.Data, BaseViewHolder> {

    public XiangMuListAdapter(int layoutResId, List<XiangMListBean.Data> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, XiangMListBean.Data item) {
        holder.setText(R.id.tv_title, item.getTitle());
    }
}
