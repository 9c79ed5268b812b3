/*
 * Connects a HomeFragment to its inflated layout. The constructor looks up each required view by
 * id, stores it in the fragment's fields, and routes taps on five of those views to the fragment's
 * single onViewClicked handler. The five clickable views are also kept here, so unbind can detach
 * their listeners after the fragment's fields are cleared. The constructor must run before unbind,
 * and unbind may run only once per binding.
 */
package com.example.loupan.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.loupan.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private HomeFragment target;

  private View llAddressView;

  private View tvLouShiView;

  private View tvXuQiuView;

  private View tvFangDaiView;

  private View tvJingCaiView;

  /**
   * Each findRequired call throws if the id is absent from source. The typed variants also throw
   * if the view has another class, and the message names the quoted description. So the layout
   * must contain every id used here.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.homeName = Utils.findRequiredViewAsType(source, R.id.home_name, "field 'homeName'", TextView.class);
    target.imageUp = Utils.findRequiredViewAsType(source, R.id.image_up, "field 'imageUp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressView = view;
    // Every listener forwards the tapped view itself, so onViewClicked must tell the five sources
    // apart by view id. The debouncing base class filters rapid repeated taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_LouShi, "field 'tvLouShi' and method 'onViewClicked'");
    target.tvLouShi = Utils.castView(view, R.id.tv_LouShi, "field 'tvLouShi'", TextView.class);
    tvLouShiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_XuQiu, "field 'tvXuQiu' and method 'onViewClicked'");
    target.tvXuQiu = Utils.castView(view, R.id.tv_XuQiu, "field 'tvXuQiu'", TextView.class);
    tvXuQiuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_FangDai, "field 'tvFangDai' and method 'onViewClicked'");
    target.tvFangDai = Utils.castView(view, R.id.tv_FangDai, "field 'tvFangDai'", TextView.class);
    tvFangDaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.wcLl = Utils.findRequiredViewAsType(source, R.id.wc_ll, "field 'wcLl'", LinearLayout.class);
    // tv_JingCai gets a click listener but no fragment field. Only the view reference stored here
    // lets unbind detach that listener.
    view = Utils.findRequiredView(source, R.id.tv_JingCai, "method 'onViewClicked'");
    tvJingCaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // target is cleared before anything else, so any second call fails here with a clear message
    // instead of reaching the view references nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeName = null;
    target.imageUp = null;
    target.llAddress = null;
    target.tvLouShi = null;
    target.tvXuQiu = null;
    target.tvFangDai = null;
    target.banner = null;
    target.wcLl = null;

    // Removing each listener drops the anonymous class that captures target, so the views stop
    // holding the fragment.
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    tvLouShiView.setOnClickListener(null);
    tvLouShiView = null;
    tvXuQiuView.setOnClickListener(null);
    tvXuQiuView = null;
    tvFangDaiView.setOnClickListener(null);
    tvFangDaiView = null;
    tvJingCaiView.setOnClickListener(null);
    tvJingCaiView = null;
  }
}
