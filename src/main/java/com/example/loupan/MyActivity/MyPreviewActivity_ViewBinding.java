/*
 * Binds MyPreviewActivity's views. The constructor fills seven activity fields by id and sends
 * clicks on comm_back and tv_search to onViewClicked. unbind nulls those fields and detaches both
 * listeners. A second unbind throws because target is cleared first.
 */
package com.example.loupan.MyActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.loupan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyPreviewActivity_ViewBinding implements Unbinder {
  private MyPreviewActivity target;

  private View commBackView;

  private View tvSearchView;

  /**
   * Searches the whole window from its decor view, so every bound id must be somewhere in the
   * activity layout.
   */
  public MyPreviewActivity_ViewBinding(MyPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyPreviewActivity_ViewBinding(final MyPreviewActivity target, View source) {
    this.target = target;

    View view;
    // comm_back is both a field and a click target. It is found once as a plain View, cast to
    // ImageView for the field, and the same View receives the listener.
    view = Utils.findRequiredView(source, R.id.comm_back, "field 'commBack' and method 'onViewClicked'");
    target.commBack = Utils.castView(view, R.id.comm_back, "field 'commBack'", ImageView.class);
    commBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.commTitle = Utils.findRequiredViewAsType(source, R.id.comm_title, "field 'commTitle'", TextView.class);
    target.textHx = Utils.findRequiredViewAsType(source, R.id.textHx, "field 'textHx'", TextView.class);
    target.imageSousuo = Utils.findRequiredViewAsType(source, R.id.image_sousuo, "field 'imageSousuo'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The layout must hold a SmartRefreshLayout with this id or binding throws; the activity's
    // initData uses it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // tv_search has no field on the activity. Its View is kept here only so unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying and nulling target first means a repeated unbind hits the check below and throws.
    MyPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commBack = null;
    target.commTitle = null;
    target.textHx = null;
    target.imageSousuo = null;
    target.rv = null;
    target.etSearch = null;
    target.refreshLayout = null;

    commBackView.setOnClickListener(null);
    commBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
