/*
 * Binds a commission row: a name, a title and the commission amount.
 */
package com.example.loupan.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.loupan.Bean.MyestimateBean;
import com.example.loupan.R;

import java.util.List;

public class MyestimateAdapter extends BaseQuickAdapter<MyestimateBean.Data, BaseViewHolder> {

    public MyestimateAdapter(int layoutResId, List<MyestimateBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyestimateBean.Data item) {
        holder.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_commission, "佣金：" + item.getCommission());
    }
}
