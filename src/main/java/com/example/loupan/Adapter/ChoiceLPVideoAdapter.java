package com.example.loupan.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.loupan.Bean.LouPanListBean;
import com.example.loupan.R;

import java.util.List;

/**
 * The buildings a new video can belong to. A tap on ll_item goes to the child-click listener.
 */
public class ChoiceLPVideoAdapter extends BaseQuickAdapter<LouPanListBean.Data.DataList, BaseViewHolder> {

    public ChoiceLPVideoAdapter(int layoutResId, List<LouPanListBean.Data.DataList> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, LouPanListBean.Data.DataList item) {
        holder.setText(R.id.tv_title, item.getTitle());
    }
}
