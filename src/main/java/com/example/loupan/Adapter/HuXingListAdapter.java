/*
 * Binds a house type's name, type text, area and price into a card. Child clicks are registered
 * only for the card container.
 */
package com.example.loupan.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.loupan.Bean.HuXingListBean;
import com.example.loupan.R;

import java.util.List;

/**
 * House-type cards of a building. A tap on the card (ll_item) goes to the child-click listener.
 */
public class HuXingListAdapter extends BaseQuickAdapter<HuXingListBean.DataBean, BaseViewHolder> {

    public HuXingListAdapter(int layoutResId, List<HuXingListBean.DataBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, HuXingListBean.DataBean item) {
        // The unit is added by string concatenation, so a measure of "89" shows "89m²". A null
        // measure shows "nullm²", because Java turns null into the text "null" when concatenating.
        holder.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_type_text, item.getTypeText())
                .setText(R.id.tv_measure, item.getMeasure() + "m²")
                .setText(R.id.tv_price, item.getPrice());
    }
}
