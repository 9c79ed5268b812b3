/*
 * Wires a ShangHuFragment to its layout: the constructor looks up the required list and text view
 * by id, stores them on the fragment and routes debounced clicks on the text view to the
 * fragment's onClick, while unbind later clears those fields and the listener.
 */
package com.example.loupan.HomeFragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.loupan.R;

public class ShangHuFragment_ViewBinding implements Unbinder {
    private ShangHuFragment target;

    /**
     * Kept only so unbind can remove the click listener from this view.
     */
    private View gdTvView;

    public ShangHuFragment_ViewBinding(ShangHuFragment target, View source) {
        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.gd_tv, "field 'gdTv' and method 'onClick'");
        target.gdTv = Utils.castView(view, R.id.gd_tv, "field 'gdTv'", TextView.class);
        gdTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        ShangHuFragment target = this.target;
        // A second call to unbind fails here, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.gdTv = null;

        gdTvView.setOnClickListener(null);
        gdTvView = null;
    }
}
