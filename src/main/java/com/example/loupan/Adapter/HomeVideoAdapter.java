/*
 * Binds a video's title and loads its cover picture into the row image. Playback does not happen
 * in this list; taps on ll_item are handed to the owner.
 */
package com.example.loupan.Adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.loupan.Bean.VideoListBean;
import com.example.loupan.R;

import java.util.List;

/**
 * Video cards of the home feed; a tap on ll_item goes to the child-click listener.
 */
public class HomeVideoAdapter extends BaseQuickAdapter<VideoListBean.Data.DataList, BaseViewHolder> {

    public HomeVideoAdapter(int layoutResId, List<VideoListBean.Data.DataList> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoListBean.Data.DataList item) {
        holder.setText(R.id.tv_title, item.getTitle());
        ImageView image = holder.getView(R.id.image);
        // The cover comes from video_img, which must not be null, and relative paths get a host
        // different from the building lists. A path already containing "http" is loaded unchanged.
        String url = item.getVideo_img().contains("http") ? item.getVideo_img() : "https://app.example" + item.getVideo_img();
        Glide.with(getContext()).load(url).into(image);
    }
}
