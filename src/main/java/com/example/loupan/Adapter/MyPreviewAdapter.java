/*
 * Binds a viewed building's title and viewing time and loads its picture, completing relative
 * paths with the API host.
 */
package com.example.loupan.Adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.loupan.Bean.GetWatchLogBean;
import com.example.loupan.R;

import java.util.List;

/**
 * One viewed building per row: its picture, title and when it was viewed. A tap on ll_item goes to
 * the child-click listener.
 */
public class MyPreviewAdapter extends BaseQuickAdapter<GetWatchLogBean.Data.DataList, BaseViewHolder> {

    public MyPreviewAdapter(int layoutResId, List<GetWatchLogBean.Data.DataList> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, GetWatchLogBean.Data.DataList item) {
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getCreatetime());
        ImageView image = holder.getView(R.id.image_lp);
        // A null image becomes an empty string, so the load gets the bare host prefix. A path
        // without "http" is prefixed; a full URL is used as is.
        String url = item.getImage() == null ? "" : item.getImage();
        Glide.with(getContext()).load(url.contains("http") ? url : "https://api.example" + url).into(image);
    }
}
