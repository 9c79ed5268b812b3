/*
 * Binds VideoDetails01Activity's annotated view fields and its click handler. The constructor
 * finds each view by id under a root view, casts it to its field's type and stores it on the
 * activity. It routes clicks on comm_back and tv_Zx to the activity's onClick. unbind reverses
 * this, nulling the fields and detaching the two listeners, and it can run only once.
 */
package com.example.loupan.HomeActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.loupan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VideoDetails01Activity_ViewBinding implements Unbinder {
  private VideoDetails01Activity target;

  /**
   * Kept so that unbind can remove the listeners set on these two views.
   */
  private View commBackView;

  private View tvZxView;

  @UiThread
  public VideoDetails01Activity_ViewBinding(VideoDetails01Activity target) {
    // When binding an activity, its window's decor view is the root that is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDetails01Activity_ViewBinding(final VideoDetails01Activity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout, and the error message names
    // the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.comm_back, "field 'commBack' and method 'onClick'");
    target.commBack = Utils.castView(view, R.id.comm_back, "field 'commBack'", ImageView.class);
    commBackView = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been handled,
    // so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.commTitle = Utils.findRequiredViewAsType(source, R.id.comm_title, "field 'commTitle'", TextView.class);
    target.textHx = Utils.findRequiredViewAsType(source, R.id.textHx, "field 'textHx'", TextView.class);
    target.imageTx = Utils.findRequiredViewAsType(source, R.id.image_tx, "field 'imageTx'", ImageView.class);
    target.tvTitles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tvTitles'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_Zx, "field 'tvZx' and method 'onClick'");
    target.tvZx = Utils.castView(view, R.id.tv_Zx, "field 'tvZx'", AppCompatTextView.class);
    tvZxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VideoDetails01Activity target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commBack = null;
    target.commTitle = null;
    target.textHx = null;
    target.imageTx = null;
    target.tvTitles = null;
    target.tvZx = null;
    target.tvTitle = null;
    target.tvAddress = null;
    target.rv = null;
    target.refreshLayout = null;

    // Clearing the listeners means the views no longer hold the anonymous classes that refer to
    // the activity.
    commBackView.setOnClickListener(null);
    commBackView = null;
    tvZxView.setOnClickListener(null);
    tvZxView = null;
  }
}
