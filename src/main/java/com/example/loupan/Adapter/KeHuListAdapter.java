/*
 * Shows each reported customer's fields exactly as the bean supplies them. There is no click
 * registration and no image loading.
 */
package com.example.loupan.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.loupan.Bean.KeHuListBean;
import com.example.loupan.R;

import java.util.List;

/**
 * Reported customers: name, mobile, building, viewing date and progress.
 */
public class KeHuListAdapter extends BaseQuickAdapter<KeHuListBean.Data.DataList, BaseViewHolder> {

    public KeHuListAdapter(int layoutResId, List<KeHuListBean.Data.DataList> data) {
        // No child ids are registered, so the only way to react to a row is the item-click
        // listener.
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, KeHuListBean.Data.DataList item) {
        holder.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_mobile, item.getMobile())
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getView_time())
                .setText(R.id.tv_result, item.getResult_text());
    }
}
