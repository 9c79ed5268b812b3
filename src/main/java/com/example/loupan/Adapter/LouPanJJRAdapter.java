/*
 * Binds an adviser's name and mobile and loads their photo. GuWenActivity uses this adapter in a
 * four-column grid and reacts through item clicks.
 */
package com.example.loupan.Adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.loupan.Bean.LouPanDetailsBean;
import com.example.loupan.R;

import java.util.List;

/**
 * The building's sales advisers: photo, name and phone.
 */
public class LouPanJJRAdapter extends BaseQuickAdapter<LouPanDetailsBean.Data.SaleListDTO, BaseViewHolder> {

    public LouPanJJRAdapter(int layoutResId, List<LouPanDetailsBean.Data.SaleListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LouPanDetailsBean.Data.SaleListDTO item) {
        holder.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_mobile, item.getMobile());
        ImageView image = holder.getView(R.id.image_avatar);
        String avatar = item.getAvatar();
        // A null avatar stays null and is passed to Glide as it is. Only a non-null path that
        // lacks "http" gets the host prefix.
        if (avatar != null && !avatar.contains("http")) {
            avatar = "https://loupan.example" + avatar;
        }
        Glide.with(getContext()).load(avatar).into(image);
    }
}
