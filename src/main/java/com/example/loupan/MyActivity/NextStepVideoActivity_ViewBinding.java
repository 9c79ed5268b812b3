/*
 * Binds NextStepVideoActivity's views by id and sends clicks on the back icon, the video
 * placeholder, the submit view and the building row to its onClick(View), which dispatches on the
 * view id. The constructor fills the activity's fields from a source view, which defaults to the
 * window's decor view. It also keeps each clickable view in its own field, because unbind() needs
 * them to detach those four listeners after nulling the activity's fields.
 */
package com.example.loupan.MyActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.example.loupan.R;

public class NextStepVideoActivity_ViewBinding implements Unbinder {
  private NextStepVideoActivity target;

  private View commBackView;

  private View imageVideoView;

  private View tvSubmitView;

  private View rlXZLouPanView;

  public NextStepVideoActivity_ViewBinding(NextStepVideoActivity target) {
    // The decor view contains the content view, so the activity's layout must already be set; a
    // missing id makes the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public NextStepVideoActivity_ViewBinding(final NextStepVideoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.comm_back, "field 'commBack' and method 'onClick'");
    target.commBack = Utils.castView(view, R.id.comm_back, "field 'commBack'", ImageView.class);
    commBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commTitle = Utils.findRequiredViewAsType(source, R.id.comm_title, "field 'commTitle'", TextView.class);
    target.textHx = Utils.findRequiredViewAsType(source, R.id.textHx, "field 'textHx'", TextView.class);
    target.etBt = Utils.findRequiredViewAsType(source, R.id.et_bt, "field 'etBt'", EditText.class);
    target.tvMiaosu = Utils.findRequiredViewAsType(source, R.id.tv_miaosu, "field 'tvMiaosu'", TextView.class);
    target.etBeiZhu = Utils.findRequiredViewAsType(source, R.id.et_BeiZhu, "field 'etBeiZhu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.image_video, "field 'imageVideo' and method 'onClick'");
    target.imageVideo = Utils.castView(view, R.id.image_video, "field 'imageVideo'", ImageView.class);
    imageVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLp = Utils.findRequiredViewAsType(source, R.id.tv_lp, "field 'tvLp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzvdStd'", JzvdStd.class);
    // rl_XZ_LouPan gets a listener but no activity field, so rlXZLouPanView is the only reference
    // unbind() has for detaching it.
    view = Utils.findRequiredView(source, R.id.rl_XZ_LouPan, "method 'onClick'");
    rlXZLouPanView = view;
    // Like the other three, this listener lets one click through and drops any taps that arrive
    // before the main thread re-enables clicking.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NextStepVideoActivity target = this.target;
    // target doubles as the bound flag: a second call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commBack = null;
    target.commTitle = null;
    target.textHx = null;
    target.etBt = null;
    target.tvMiaosu = null;
    target.etBeiZhu = null;
    target.imageVideo = null;
    target.tvLp = null;
    target.tvSubmit = null;
    target.jzvdStd = null;

    commBackView.setOnClickListener(null);
    commBackView = null;
    imageVideoView.setOnClickListener(null);
    imageVideoView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    rlXZLouPanView.setOnClickListener(null);
    rlXZLouPanView = null;
  }
}
