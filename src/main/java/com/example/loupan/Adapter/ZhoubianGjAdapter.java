/*
 * Binds a nearby place's name, address and distance. The mode given at construction decides
 * whether the row count is capped, and the full data list stays in the adapter either way.
 */
package com.example.loupan.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.loupan.Bean.ZhouBianBean;
import com.example.loupan.R;

import java.util.List;

/**
 * Nearby places: name, address and distance. In mode "sh" (inline on the building page) it shows the first
 * four only, the rest are in the "pop" list.
 */
public class ZhoubianGjAdapter extends BaseQuickAdapter<ZhouBianBean.Data, BaseViewHolder> {

    /**
     * Must not be null, because getDefItemCount calls equals on it.
     */
    private String mode;

    public ZhoubianGjAdapter(int layoutResId, List<ZhouBianBean.Data> data, String mode) {
        super(layoutResId, data);
        this.mode = mode;
    }

    @Override
    protected int getDefItemCount() {
        // In "sh" mode the count is the smaller of 4 and the data size: seven places show 4 rows,
        // two places show 2. Any other mode shows every entry.
        return mode.equals("sh") ? Math.min(4, getData().size()) : getData().size();
    }

    @Override
    protected void convert(BaseViewHolder holder, ZhouBianBean.Data item) {
        holder.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_address, item.getAddress())
                .setText(R.id.tv_distance, item.getDistance());
    }
}
