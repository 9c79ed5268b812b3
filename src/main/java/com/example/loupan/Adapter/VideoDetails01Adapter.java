/*
 * Binds a grid cell with the title, play count and like count, and loads the cover from its own
 * image host.
 */
package com.example.loupan.Adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.loupan.Bean.VideoListXQBean;
import com.example.loupan.R;

import java.util.List;

/**
 * Grid cells of one user's videos; a tap on ll_item goes to the child-click listener.
 */
public class VideoDetails01Adapter extends BaseQuickAdapter<VideoListXQBean.Data.DataList, BaseViewHolder> {

    public VideoDetails01Adapter(int layoutResId, List<VideoListXQBean.Data.DataList> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoListXQBean.Data.DataList item) {
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_Pf_cs, item.getNum() + "次播放")
                .setText(R.id.tv_dz, "点赞(" + item.getFabulous() + ")");
        ImageView image = holder.getView(R.id.image);
        // getVideoImg must not be null. A path without "http" gets this adapter's host prefix; a
        // full URL is used unchanged.
        String url = item.getVideoImg().contains("http") ? item.getVideoImg() : "https://video-backend.example" + item.getVideoImg();
        Glide.with(getContext()).load(url).into(image);
    }
}
