/*
 * Binds an article's title and creation time and loads its picture. The click on ll_item is
 * registered once and is inherited by XinwenAdapter and LouShiAdapter.
 */
package com.example.loupan.Adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.loupan.Bean.DynamicBean;
import com.example.loupan.R;

import java.util.List;

/**
 * Article rows (最新动态); a tap on ll_item goes to the child-click listener.
 */
public class DynamicAdapter extends BaseQuickAdapter<DynamicBean.Data.DataList, BaseViewHolder> {

    public DynamicAdapter(int layoutResId, List<DynamicBean.Data.DataList> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, DynamicBean.Data.DataList item) {
        holder.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_time, item.getCreatetime());
        ImageView image = holder.getView(R.id.image);
        // getImage must not be null. A path without "http" gets the host prefix; a full URL is
        // used as given. The two subclasses inherit this rule unchanged.
        String url = item.getImage().contains("http") ? item.getImage() : "https://loupan.example" + item.getImage();
        Glide.with(getContext()).load(url).into(image);
    }
}
