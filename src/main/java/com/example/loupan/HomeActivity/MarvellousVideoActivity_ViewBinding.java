/*
 * Connects MarvellousVideoActivity's view fields to the views with matching ids in its layout, and
 * sends clicks on comm_back and tv_search to the activity's onViewClicked. unbind reverses this by
 * clearing the fields and click listeners and dropping the target.
 */
package com.example.loupan.HomeActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.loupan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MarvellousVideoActivity_ViewBinding implements Unbinder {
  private MarvellousVideoActivity target;

  private View commBackView;

  private View tvSearchView;

  /**
   * Uses the window's decor view as the root for every id lookup.
   */
  public MarvellousVideoActivity_ViewBinding(MarvellousVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MarvellousVideoActivity_ViewBinding(final MarvellousVideoActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, the lookup throws, and this description string names
    // the field and method in the error.
    view = Utils.findRequiredView(source, R.id.comm_back, "field 'commBack' and method 'onViewClicked'");
    target.commBack = Utils.castView(view, R.id.comm_back, "field 'commBack'", ImageView.class);
    // The view is kept so that unbind can remove its click listener.
    commBackView = view;
    // The debouncing listener ignores further clicks until the main looper handles its re-enable
    // post, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.commTitle = Utils.findRequiredViewAsType(source, R.id.comm_title, "field 'commTitle'", TextView.class);
    target.textHx = Utils.findRequiredViewAsType(source, R.id.textHx, "field 'textHx'", TextView.class);
    target.imageSousuo = Utils.findRequiredViewAsType(source, R.id.image_sousuo, "field 'imageSousuo'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", AppCompatTextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MarvellousVideoActivity target = this.target;
    // A second unbind call throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commBack = null;
    target.commTitle = null;
    target.textHx = null;
    target.imageSousuo = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.rv = null;
    target.refreshLayout = null;

    commBackView.setOnClickListener(null);
    commBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
