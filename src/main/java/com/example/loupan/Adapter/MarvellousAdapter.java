/*
 * Binds each list entry to a row with Glide, filling the title, description and status text, a
 * rounded image and a status label whose text and color depend on the status value. The
 * constructor registers the row container as a child click view, so taps on it reach the adapter's
 * child-click listener rather than the item click listener.
 */
package com.example.loupan.Adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.loupan.Bean.MarvellousBean;
import com.example.loupan.R;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MarvellousAdapter extends BaseQuickAdapter<MarvellousBean.Data.DataList, BaseViewHolder> {

    public MarvellousAdapter(int layoutResId, List<MarvellousBean.Data.DataList> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, MarvellousBean.Data.DataList item) {
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getDesc()).setText(R.id.tv_is_end, item.getIs_end());

        ImageView image = holder.itemView.findViewById(R.id.image_dynamic);
        // An image string that contains "http" is loaded as it stands; any other value is treated
        // as a path and put after the site's base address, so "/uploads/a.jpg" becomes the base
        // plus "/uploads/a.jpg". Both branches round every corner with a radius of 20 pixels.
        if (item.getImage().contains("http")) {
            Glide.with(getContext())
                    .load(item.getImage())
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .into(image);
        } else {
            Glide.with(getContext())
                    .load("https://loupan.example" + item.getImage())
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .into(image);
        }


        //根据Item数据中的状态值设定文字颜色
        TextView tvIsEnd = holder.getView(R.id.tv_is_end);

        // Status "0" replaces the raw text with "已结束" (ended) and status "1" with "正在进行" (in
        // progress), each with its own color. Any other value keeps the raw value set above, and
        // its color is not changed here.
        if (item.getIs_end().equals("0")) {
            tvIsEnd.setText("已结束");
            tvIsEnd.setTextColor(Color.parseColor("#FF4444"));
        } else if (item.getIs_end().equals("1")) {
            tvIsEnd.setText("正在进行");
            tvIsEnd.setTextColor(Color.parseColor("#4CA1EA"));
        }

    }
}
