/*
 * Connects NewRoomFragment to the views of its layout. The constructor looks up each view by id
 * and stores it in the fragment's fields. It also sends clicks on three filter rows and the
 * publish button to the fragment's onViewClicked. unbind undoes all of this. The constructor runs
 * on the UI thread with the inflated layout as source, and unbind may be called only once.
 */
package com.example.loupan.LouPanFragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.loupan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NewRoomFragment_ViewBinding implements Unbinder {
  private NewRoomFragment target;

  /**
   * Clickable views are also kept here as plain View references, so unbind can still detach their
   * listeners after the fragment's own fields are cleared.
   */
  private View llQuyuView;

  private View llJgView;

  private View llHxView;

  private View tvFaBuView;

  @UiThread
  public NewRoomFragment_ViewBinding(final NewRoomFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_Quyu, "field 'llQuyu' and method 'onViewClicked'");
    target.llQuyu = Utils.castView(view, R.id.ll_Quyu, "field 'llQuyu'", LinearLayout.class);
    llQuyuView = view;
    // The debouncing listener drops further clicks until handling of the current one has been
    // posted back to the main thread, so a quick double tap reaches onViewClicked once. All four
    // listeners pass the tapped view along.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Jg, "field 'llJg' and method 'onViewClicked'");
    target.llJg = Utils.castView(view, R.id.ll_Jg, "field 'llJg'", LinearLayout.class);
    llJgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Hx, "field 'llHx' and method 'onViewClicked'");
    target.llHx = Utils.castView(view, R.id.ll_Hx, "field 'llHx'", LinearLayout.class);
    llHxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views only get the typed lookup and no click listener.
    target.llPaixu = Utils.findRequiredViewAsType(source, R.id.ll_Paixu, "field 'llPaixu'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
    target.tvHx = Utils.findRequiredViewAsType(source, R.id.tv_Hx, "field 'tvHx'", AppCompatTextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_FaBu, "field 'tvFaBu' and method 'onViewClicked'");
    target.tvFaBu = Utils.castView(view, R.id.tv_FaBu, "field 'tvFaBu'", TextView.class);
    tvFaBuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRoomFragment target = this.target;
    // Because target is cleared first, a second unbind fails with this exception instead of
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llQuyu = null;
    target.llJg = null;
    target.llHx = null;
    target.llPaixu = null;
    target.rv = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvHx = null;
    target.refreshLayout = null;
    target.tvFaBu = null;

    // Each anonymous listener holds the fragment through the captured target. Removing them stops
    // the views from keeping a destroyed fragment reachable.
    llQuyuView.setOnClickListener(null);
    llQuyuView = null;
    llJgView.setOnClickListener(null);
    llJgView = null;
    llHxView.setOnClickListener(null);
    llHxView = null;
    tvFaBuView.setOnClickListener(null);
    tvFaBuView = null;
  }
}
