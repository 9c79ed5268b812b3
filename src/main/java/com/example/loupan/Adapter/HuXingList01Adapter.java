/*
 * Binds a house type's type text, floor area and price, exactly as the bean supplies them. No
 * child ids are registered and no images are loaded.
 */
package com.example.loupan.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.loupan.Bean.HuXingListBean;
import com.example.loupan.R;

import java.util.List;

/**
 * House types of a building to pick from: type, floor area and price. Taps go to the item-click
 * listener.
 */
public class HuXingList01Adapter extends BaseQuickAdapter<HuXingListBean.DataBean, BaseViewHolder> {

    public HuXingList01Adapter(int layoutResId, List<HuXingListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HuXingListBean.DataBean item) {
        // The area is shown without a unit, whereas HuXingListAdapter appends "m²" to the same
        // field.
        holder.setText(R.id.tv_type_text, item.getTypeText())
                .setText(R.id.tv_measure, item.getMeasure())
                .setText(R.id.tv_price, item.getPrice());
    }
}
