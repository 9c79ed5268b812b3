/*
 * Fills a business-card row from one collected card and loads the avatar through Glide. No child
 * views are registered, so the owner can react only through item clicks.
 */
package com.example.loupan.Adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.loupan.Bean.BusinesscardBean;
import com.example.loupan.R;

import java.util.List;

/**
 * One card per row: avatar, name, mobile and when the card was collected.
 */
public class BusinesscardAdapter extends BaseQuickAdapter<BusinesscardBean.Data.DataList, BaseViewHolder> {

    public BusinesscardAdapter(int layoutResId, List<BusinesscardBean.Data.DataList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BusinesscardBean.Data.DataList item) {
        holder.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_mobile, item.getMobile())
                .setText(R.id.tv_time, item.getCreatetime());
        ImageView image = holder.getView(R.id.image_header);
        // A null avatar is turned into an empty string so that contains cannot throw. In that case
        // the load is given the bare host prefix and nothing more. A path without "http" gets the
        // same prefix; a full URL is kept unchanged.
        String avatar = item.getAvatar() == null ? "" : item.getAvatar();
        Glide.with(getContext()).load(avatar.contains("http") ? avatar : "https://api.example" + avatar).into(image);
    }
}
