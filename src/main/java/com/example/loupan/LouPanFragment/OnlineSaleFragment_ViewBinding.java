/*
 * Connects OnlineSaleFragment's annotated fields to views found by id in the inflated layout and
 * sends clicks on the four clickable views to its onClick. The constructor fills the fields and
 * attaches listeners, and unbind undoes both. The four clicked views are kept in fields here so
 * unbind can remove their listeners.
 */
package com.example.loupan.LouPanFragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.example.loupan.R;

public class OnlineSaleFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target means the binding has already been released.
   */
  private OnlineSaleFragment target;

  private View rlChengShiClickView;

  private View upImageClickView;

  private View upVideoClickView;

  private View tvFaBuClickView;

  /**
   * findRequiredView and findRequiredViewAsType throw if the id is not in the layout, using the
   * quoted description in the message. Each clickable view is cast to its declared type after
   * lookup. Clicks pass through DebouncingOnClickListener, which drops quick repeat clicks, and
   * then reach onClick with the clicked view, whose id picks the branch.
   */
  @UiThread
  public OnlineSaleFragment_ViewBinding(final OnlineSaleFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_ChengShi, "field 'rlChengShi' and method 'onClick'");
    target.rlChengShi = Utils.castView(view, R.id.rl_ChengShi, "field 'rlChengShi'", RelativeLayout.class);
    rlChengShiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etXqName = Utils.findRequiredViewAsType(source, R.id.et_XqName, "field 'etXqName'", EditText.class);
    target.etMenPaiId = Utils.findRequiredViewAsType(source, R.id.et_MenPaiId, "field 'etMenPaiId'", EditText.class);
    target.etShouPrice = Utils.findRequiredViewAsType(source, R.id.et_ShouPrice, "field 'etShouPrice'", EditText.class);
    target.etLiLv = Utils.findRequiredViewAsType(source, R.id.et_LiLv, "field 'etLiLv'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etArea = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'etArea'", EditText.class);
    view = Utils.findRequiredView(source, R.id.up_image, "field 'upImage' and method 'onClick'");
    target.upImage = Utils.castView(view, R.id.up_image, "field 'upImage'", ImageView.class);
    upImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.up_video, "field 'upVideo' and method 'onClick'");
    target.upVideo = Utils.castView(view, R.id.up_video, "field 'upVideo'", ImageView.class);
    upVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_FaBu, "field 'tvFaBu' and method 'onClick'");
    target.tvFaBu = Utils.castView(view, R.id.tv_FaBu, "field 'tvFaBu'", AppCompatTextView.class);
    tvFaBuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvChengShi = Utils.findRequiredViewAsType(source, R.id.tv_ChengShi, "field 'tvChengShi'", AppCompatTextView.class);
    target.jgTitleTv = Utils.findRequiredViewAsType(source, R.id.jg_title_tv, "field 'jgTitleTv'", AppCompatTextView.class);
    target.tvChengShi01 = Utils.findRequiredViewAsType(source, R.id.tv_ChengShi01, "field 'tvChengShi01'", AppCompatTextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // The player is bound like the other plain fields and gets no click listener.
    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzvdStd'", JzvdStd.class);
  }

  /**
   * Works only once, and a second call throws. It nulls every bound field in the fragment, then
   * removes the click listeners so the views stop holding the fragment through the anonymous
   * listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    OnlineSaleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlChengShi = null;
    target.etXqName = null;
    target.etMenPaiId = null;
    target.etShouPrice = null;
    target.etLiLv = null;
    target.etPhone = null;
    target.etArea = null;
    target.upImage = null;
    target.upVideo = null;
    target.tvFaBu = null;
    target.tvChengShi = null;
    target.jgTitleTv = null;
    target.tvChengShi01 = null;
    target.image = null;
    target.jzvdStd = null;

    rlChengShiClickView.setOnClickListener(null);
    rlChengShiClickView = null;
    upImageClickView.setOnClickListener(null);
    upImageClickView = null;
    upVideoClickView.setOnClickListener(null);
    upVideoClickView = null;
    tvFaBuClickView.setOnClickListener(null);
    tvFaBuClickView = null;
  }
}
