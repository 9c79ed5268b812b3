/*
 * Binds MyteamActivity's views by id and sends clicks on the back icon and on tv_submit to its
 * onViewClicked(View). The constructor looks up each view in a source view, which defaults to the
 * window's decor view, and stores the typed views in the activity's fields. It also keeps the
 * clickable views so that unbind() can later null those fields and detach their listeners.
 */
package com.example.loupan.MyActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.loupan.R;

public class MyteamActivity_ViewBinding implements Unbinder {
  private MyteamActivity target;

  private View commBackView;

  private View tvSubmitView;

  public MyteamActivity_ViewBinding(MyteamActivity target) {
    // The decor view contains the content view, so the activity's layout must already be set; a
    // required view that is not found makes the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public MyteamActivity_ViewBinding(final MyteamActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.comm_back, "field 'commBack' and method 'onViewClicked'");
    target.commBack = Utils.castView(view, R.id.comm_back, "field 'commBack'", ImageView.class);
    commBackView = view;
    // The debouncing listener lets one click through and drops further taps that arrive before the
    // main thread re-enables clicking, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commTitle = Utils.findRequiredViewAsType(source, R.id.comm_title, "field 'commTitle'", TextView.class);
    target.textHx = Utils.findRequiredViewAsType(source, R.id.textHx, "field 'textHx'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tipLl = Utils.findRequiredViewAsType(source, R.id.tip_ll, "field 'tipLl'", LinearLayout.class);
    // tv_submit gets a click listener but no field; keeping it in tvSubmitView is what lets
    // unbind() detach that listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyteamActivity target = this.target;
    // target doubles as the bound flag: a second unbind() finds it null and throws, so each
    // binding is cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commBack = null;
    target.commTitle = null;
    target.textHx = null;
    target.rv = null;
    target.tipLl = null;

    commBackView.setOnClickListener(null);
    commBackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
