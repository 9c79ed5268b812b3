/*
 * Binds views from a fragment's layout to that fragment's fields and routes clicks on four of them
 * to its onViewClicked handler, using ButterKnife's runtime helpers. The constructor looks up each
 * required view under the given source view and casts it to the expected widget type. It also
 * keeps the clickable views so that unbind can later detach their listeners. unbind clears every
 * field and listener, and it may run only once.
 */
package com.example.loupan.LouPanFragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.loupan.R;

public class ErShouRoomFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind, and is then set to null so that a repeated unbind can
   * be detected.
   */
  private ErShouRoomFragment target;

  /**
   * This field and the three that follow are kept only so that unbind can remove their click
   * listeners.
   */
  private View quyuView;

  private View jgView;

  private View hxView;

  private View faBuView;

  public ErShouRoomFragment_ViewBinding(final ErShouRoomFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description in its message if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.ll_Quyu, "field 'llQuyu' and method 'onViewClicked'");
    target.llQuyu = Utils.castView(view, R.id.ll_Quyu, "field 'llQuyu'", LinearLayout.class);
    quyuView = view;
    // The debouncing listener ignores a click that follows too closely after another, so a quick
    // double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four clickable views share this handler, so it must tell them apart by the id of the
        // clicked view.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Jg, "field 'llJg' and method 'onViewClicked'");
    target.llJg = Utils.castView(view, R.id.ll_Jg, "field 'llJg'", LinearLayout.class);
    jgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Hx, "field 'llHx' and method 'onViewClicked'");
    target.llHx = Utils.castView(view, R.id.ll_Hx, "field 'llHx'", LinearLayout.class);
    hxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views get no listener, so they are only assigned to fields and not kept here.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
    target.tvHx = Utils.findRequiredViewAsType(source, R.id.tv_Hx, "field 'tvHx'", AppCompatTextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_FaBu, "field 'tvFaBu' and method 'onViewClicked'");
    target.tvFaBu = Utils.castView(view, R.id.tv_FaBu, "field 'tvFaBu'", TextView.class);
    faBuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ErShouRoomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so any later call hits the exception above.
    this.target = null;

    target.llQuyu = null;
    target.llJg = null;
    target.llHx = null;
    target.rv = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvHx = null;
    target.llLayout = null;
    target.tvFaBu = null;

    // Removing the listeners drops the anonymous classes that capture the fragment, so the views
    // no longer keep it referenced.
    quyuView.setOnClickListener(null);
    quyuView = null;
    jgView.setOnClickListener(null);
    jgView = null;
    hxView.setOnClickListener(null);
    hxView = null;
    faBuView.setOnClickListener(null);
    faBuView = null;
  }
}
