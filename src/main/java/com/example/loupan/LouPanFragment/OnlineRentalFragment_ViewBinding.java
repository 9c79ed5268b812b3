/*
 * Connects OnlineRentalFragment to its layout. The constructor finds fifteen views by id and
 * stores them in the fragment's fields. It routes clicks on the city row, the image and video
 * pickers and the publish button into the fragment's single onClick, which switches on the view
 * id. unbind clears those fields and listeners and may run only once, after the constructor has
 * run on the UI thread.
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

public class OnlineRentalFragment_ViewBinding implements Unbinder {
  private OnlineRentalFragment target;

  /**
   * The four clickable views are kept separately, so unbind can still remove their listeners after
   * the fragment's fields are nulled.
   */
  private View rlChengShiView;

  private View upImageView;

  private View upVideoView;

  private View tvFaBuView;

  @UiThread
  public OnlineRentalFragment_ViewBinding(final OnlineRentalFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_ChengShi, "field 'rlChengShi' and method 'onClick'");
    target.rlChengShi = Utils.castView(view, R.id.rl_ChengShi, "field 'rlChengShi'", RelativeLayout.class);
    rlChengShiView = view;
    // The debouncing listener drops further clicks until the current one's handling has been
    // posted back to the main thread, so one quick double tap calls onClick once. This matters for
    // publish, which would otherwise send the form twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The six text fields are only read when the fragment validates and publishes, so they need no
    // listener.
    target.etXqName = Utils.findRequiredViewAsType(source, R.id.et_XqName, "field 'etXqName'", EditText.class);
    target.etMenPaiId = Utils.findRequiredViewAsType(source, R.id.et_MenPaiId, "field 'etMenPaiId'", EditText.class);
    target.etShouPrice = Utils.findRequiredViewAsType(source, R.id.et_ShouPrice, "field 'etShouPrice'", EditText.class);
    target.etLiLv = Utils.findRequiredViewAsType(source, R.id.et_LiLv, "field 'etLiLv'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etArea = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'etArea'", EditText.class);
    view = Utils.findRequiredView(source, R.id.up_image, "field 'upImage' and method 'onClick'");
    target.upImage = Utils.castView(view, R.id.up_image, "field 'upImage'", ImageView.class);
    upImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.up_video, "field 'upVideo' and method 'onClick'");
    target.upVideo = Utils.castView(view, R.id.up_video, "field 'upVideo'", ImageView.class);
    upVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_FaBu, "field 'tvFaBu' and method 'onClick'");
    target.tvFaBu = Utils.castView(view, R.id.tv_FaBu, "field 'tvFaBu'", AppCompatTextView.class);
    tvFaBuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvChengShi = Utils.findRequiredViewAsType(source, R.id.tv_ChengShi, "field 'tvChengShi'", AppCompatTextView.class);
    target.tvChengShi01 = Utils.findRequiredViewAsType(source, R.id.tv_ChengShi01, "field 'tvChengShi01'", AppCompatTextView.class);
    target.jgTitleTv = Utils.findRequiredViewAsType(source, R.id.jg_title_tv, "field 'jgTitleTv'", AppCompatTextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // jz_video must be a JzvdStd in the layout. The fragment plays the picked video in it and sets
    // its poster image.
    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzvdStd'", JzvdStd.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineRentalFragment target = this.target;
    // Because target is cleared first, a second unbind fails with this exception instead of
    // clearing fields again.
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
    target.tvChengShi01 = null;
    target.jgTitleTv = null;
    target.image = null;
    target.jzvdStd = null;

    // Each listener holds the fragment through the captured target. Removing them stops the views
    // from keeping a destroyed fragment reachable.
    rlChengShiView.setOnClickListener(null);
    rlChengShiView = null;
    upImageView.setOnClickListener(null);
    upImageView = null;
    upVideoView.setOnClickListener(null);
    upVideoView = null;
    tvFaBuView.setOnClickListener(null);
    tvFaBuView = null;
  }
}
