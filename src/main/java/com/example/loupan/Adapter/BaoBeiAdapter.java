/*
 * Binds a building entry's title, price and address to its row and loads its picture with Glide.
 * Child clicks are registered once in the constructor, and convert runs on every bind, including
 * when a recycled row is reused.
 */
package com.example.loupan.Adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.loupan.Bean.LouPanListBean;
import com.example.loupan.R;

import java.util.List;

/**
 * Building rows of the home lists. ll_item, tv_reporting and yj_tv go to the child-click listener.
 * Images load through the adapter's own context, so the given context may be null.
 */
public class BaoBeiAdapter extends BaseQuickAdapter<LouPanListBean.Data.DataList, BaseViewHolder> {

    public BaoBeiAdapter(int layoutResId, List<LouPanListBean.Data.DataList> data, Context context) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.ll_item, R.id.tv_reporting, R.id.yj_tv);
    }

    @Override
    protected void convert(BaseViewHolder holder, LouPanListBean.Data.DataList item) {
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_price, item.getPrice())
                .setText(R.id.tv_address, item.getAddress());
        ImageView image = holder.getView(R.id.image);
        // The image path must not be null, because contains is called on it directly. A path
        // without "http" anywhere in it gets the fixed host prepended: "/up/a.jpg" becomes the
        // host followed by "/up/a.jpg". A full URL is used unchanged.
        String url = item.getImage().contains("http") ? item.getImage() : "https://loupan.example" + item.getImage();
        Glide.with(getContext()).load(url).into(image);
    }
}
