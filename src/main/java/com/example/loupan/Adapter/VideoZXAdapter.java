/*
 * Binds each consultant's nickname and mobile. No click ids are registered, so any calling is left
 * to the owner's item-click listener.
 */
package com.example.loupan.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.loupan.Bean.VideoZXBean;
import com.example.loupan.R;

import java.util.List;

/**
 * The consultants of a video's owner, with the number to call.
 */
public class VideoZXAdapter extends BaseQuickAdapter<VideoZXBean.DataList, BaseViewHolder> {

    public VideoZXAdapter(int layoutResId, List<VideoZXBean.DataList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoZXBean.DataList item) {
        holder.setText(R.id.tv_name, item.getNickname()).setText(R.id.tv_phone, item.getMobile());
    }
}
