/*
 * Binds the views of a NewRoom01Fragment and removes those bindings again. The constructor looks
 * up each required view in source by id, casts it and stores it in the matching field of target.
 * For ll_Quyu, ll_Jg, ll_Hx and tv_FaBu it also attaches a click listener that forwards to
 * target.onViewClicked, and it keeps those four views so the listeners can be removed later.
 * unbind nulls every bound field and detaches the four listeners. It may be called only once.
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

public class NewRoom01Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws instead of clearing twice.
   */
  private NewRoom01Fragment target;

  /**
   * These four views are kept only so that unbind can detach the click listeners set in the
   * constructor.
   */
  private View quyuClickView;
  private View jgClickView;
  private View hxClickView;
  private View faBuClickView;

  public NewRoom01Fragment_ViewBinding(final NewRoom01Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when source has no ll_Quyu. The same view is
    // both cast into the field and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_Quyu, "field 'llQuyu' and method 'onViewClicked'");
    target.llQuyu = Utils.castView(view, R.id.ll_Quyu, "field 'llQuyu'", LinearLayout.class);
    quyuClickView = view;
    // The debouncing listener suppresses rapid repeat clicks. All four listeners call the one
    // target.onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Jg, "field 'llJg' and method 'onViewClicked'");
    target.llJg = Utils.castView(view, R.id.ll_Jg, "field 'llJg'", LinearLayout.class);
    jgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Hx, "field 'llHx' and method 'onViewClicked'");
    target.llHx = Utils.castView(view, R.id.ll_Hx, "field 'llHx'", LinearLayout.class);
    hxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views get no listener, so no reference to them is kept here.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
    target.tvHx = Utils.findRequiredViewAsType(source, R.id.tv_Hx, "field 'tvHx'", AppCompatTextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_FaBu, "field 'tvFaBu' and method 'onViewClicked'");
    target.tvFaBu = Utils.castView(view, R.id.tv_FaBu, "field 'tvFaBu'", TextView.class);
    faBuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewRoom01Fragment target = this.target;
    // target is copied to a local first so the field can be cleared before the views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Removing the listeners drops their references to the fragment held through target.
    quyuClickView.setOnClickListener(null);
    quyuClickView = null;
    jgClickView.setOnClickListener(null);
    jgClickView = null;
    hxClickView.setOnClickListener(null);
    hxClickView = null;
    faBuClickView.setOnClickListener(null);
    faBuClickView = null;
  }
}
