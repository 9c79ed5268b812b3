/*
 * Each bind fills the author name, title and counters, picks the like icon and collect label from
 * flags, loads a rounded avatar, and configures the embedded CustomJzvdStd player with a link,
 * cover and row position. Child clicks cover the building name, forward and consult areas; all
 * other taps go to item clicks. The private url helper holds the shared rule for completing image
 * paths.
 */
package com.example.loupan.Adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.loupan.Bean.MarvellousVideoListBean;
import com.example.loupan.R;
import com.example.loupan.views.CustomJzvdStd;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Video rows of 精彩视频: the author, a player, the title and the counters. Taps on ll_LP_name, ll_ZF
 * and tv_Zx go to the child-click listener, the rest of the row to the item-click listener.
 */
public class MarvellousVideoAdapter extends BaseQuickAdapter<MarvellousVideoListBean.Data.DataList, BaseViewHolder> {

    public MarvellousVideoAdapter(int layoutResId, List<MarvellousVideoListBean.Data.DataList> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.ll_LP_name, R.id.ll_ZF, R.id.tv_Zx);
    }

    @Override
    protected void convert(BaseViewHolder holder, MarvellousVideoListBean.Data.DataList item) {
        // getUser must not be null. The collect label depends on is_sc: 0 gives "收藏(", any other
        // value gives "已收藏(", then a count and ")". For example, is_sc 1 with a count of 3 shows
        // "已收藏(3)". The like icon likewise switches between aixin1 when is_dz is 0 and home_aixin
        // otherwise.
        holder.setText(R.id.tv_titles, item.getUser().getNickname())
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_Pf_cs, item.getNum() + "次播放")
                .setText(R.id.tv_dz, "点赞(" + item.getFabulous() + ")")
                .setText(R.id.tv_sc_cs, (item.getIs_sc() == 0 ? "收藏(" : "已收藏(") + item.getForward() + ")")
                .setText(R.id.tv_Zf_cs, "转发(" + item.getCollection() + ")")
                .setImageResource(R.id.image_dz, item.getIs_dz() == 0 ? R.mipmap.aixin1 : R.mipmap.home_aixin);
        ImageView imageTx = holder.getView(R.id.image_tx);
        // The avatar is clipped with a corner radius of 20 px, no margin, on all four corners.
        Glide.with(getContext()).load(url(item.getUser().getAvatar()))
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL)))
                .into(imageTx);
        // The player tells the list which row started playing.
        CustomJzvdStd videoJz = holder.getView(R.id.video_jz);
        // The position is computed again on every bind, because recycled holders carry the player
        // of whichever row they showed before.
        videoJz.position = getItemPosition(item);
        // The video link always gets the host prefix, without the "http" check used for images.
        // The empty second argument is the player's title.
        videoJz.setUp("https://api.example" + item.getVideo_link(), "");
        Glide.with(getContext()).load(url(item.getVideo_img())).into(videoJz.posterImageView);
    }

    /**
     * path must not be null. Any path containing "http" is returned unchanged; any other path gets
     * the host prefixed.
     */
    private String url(String path) {
        return path.contains("http") ? path : "https://api.example" + path;
    }
}
