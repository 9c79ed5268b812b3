/*
 * Binds a team member's nickname, mobile and creation time and loads their avatar with Glide.
 */
package com.example.loupan.Adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.loupan.Bean.TeamListBean;
import com.example.loupan.R;

import java.util.List;

/**
 * One row per team member: avatar, nickname, mobile and the date they joined.
 */
public class MyteamAdapter extends BaseQuickAdapter<TeamListBean.Data, BaseViewHolder> {

    public MyteamAdapter(int layoutResId, List<TeamListBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TeamListBean.Data item) {
        holder.setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_mobile, item.getMobile())
                .setText(R.id.tv_time, item.getCreatetime());
        ImageView image = holder.getView(R.id.image_header);
        // A null avatar becomes an empty string, so the load gets only the host prefix. A full URL
        // containing "http" is loaded unchanged.
        String avatar = item.getAvatar() == null ? "" : item.getAvatar();
        Glide.with(getContext()).load(avatar.contains("http") ? avatar : "https://api.example" + avatar).into(image);
    }
}
