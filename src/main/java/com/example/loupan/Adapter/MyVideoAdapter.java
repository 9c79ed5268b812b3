/*
 * Binds one of the user's videos: title, play count and creation time. Its cover is loaded with
 * the same null-tolerant path rule as the other list adapters.
 */
package com.example.loupan.Adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.loupan.Bean.MarvellousVideoListBean;
import com.example.loupan.R;

import java.util.List;

/**
 * One published video per row: its cover, title, play count and publish time.
 */
public class MyVideoAdapter extends BaseQuickAdapter<MarvellousVideoListBean.Data.DataList, BaseViewHolder> {

    public MyVideoAdapter(int layoutResId, List<MarvellousVideoListBean.Data.DataList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MarvellousVideoListBean.Data.DataList item) {
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_num, "播放 " + item.getNum())
                .setText(R.id.tv_time, item.getCreatetime());
        ImageView image = holder.getView(R.id.image_video);
        // A null cover becomes an empty string before the "http" check, so contains cannot throw.
        String url = item.getVideo_img() == null ? "" : item.getVideo_img();
        Glide.with(getContext()).load(url.contains("http") ? url : "https://api.example" + url).into(image);
    }
}
