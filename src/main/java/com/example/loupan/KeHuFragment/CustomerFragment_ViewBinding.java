/*
 * Connects a CustomerFragment to its inflated layout. The constructor finds each required view by
 * id, casts it and assigns it to the matching fragment field, and gives the project, progress,
 * time and search views debounced click listeners that all forward to onViewClicked. unbind
 * reverses this: it nulls the fragment's view fields and detaches those four listeners, and it may
 * be called only once.
 */
package com.example.loupan.KeHuFragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.loupan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CustomerFragment_ViewBinding implements Unbinder {
    private CustomerFragment target;

    /**
     * Views whose listeners unbind must detach; the search view is held only here, because the
     * fragment has no field for it.
     */
    private View llXmView;
    private View llJdView;
    private View llTimeView;
    private View tvSearchView;

    public CustomerFragment_ViewBinding(CustomerFragment target, View source) {
        this.target = target;

        target.imageSousuo = Utils.findRequiredViewAsType(source, R.id.image_sousuo, "field 'imageSousuo'", ImageView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        // Reused for each clickable view: found once, cast into the fragment field, remembered for
        // unbind, then given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_xm, "field 'llXm' and method 'onViewClicked'");
        target.llXm = Utils.castView(view, R.id.ll_xm, "field 'llXm'", LinearLayout.class);
        llXmView = view;
        // Debouncing ignores rapid repeated clicks; the clicked view is passed on so onViewClicked
        // can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_jd, "field 'llJd' and method 'onViewClicked'");
        target.llJd = Utils.castView(view, R.id.ll_jd, "field 'llJd'", LinearLayout.class);
        llJdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
        target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
        llTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cCustomer = Utils.findRequiredViewAsType(source, R.id.c_customer, "field 'cCustomer'", TextView.class);
        target.tvXmTitle = Utils.findRequiredViewAsType(source, R.id.tv_xm_title, "field 'tvXmTitle'", AppCompatTextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.tvJd = Utils.findRequiredViewAsType(source, R.id.tv_jd, "field 'tvJd'", AppCompatTextView.class);
        target.tvTimePx = Utils.findRequiredViewAsType(source, R.id.tv_time_px, "field 'tvTimePx'", AppCompatTextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // Bound for its click only, with no field assigned on the fragment.
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CustomerFragment target = this.target;
        // A second unbind fails here, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the fragment drop its references to the layout's views after
        // unbinding.
        target.imageSousuo = null;
        target.rv = null;
        target.llXm = null;
        target.llJd = null;
        target.llTime = null;
        target.cCustomer = null;
        target.tvXmTitle = null;
        target.etSearch = null;
        target.tvJd = null;
        target.tvTimePx = null;
        target.refreshLayout = null;

        // Listeners are detached so the views no longer point back at the fragment through their
        // anonymous listener objects.
        llXmView.setOnClickListener(null);
        llXmView = null;
        llJdView.setOnClickListener(null);
        llJdView = null;
        llTimeView.setOnClickListener(null);
        llTimeView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
    }
}
