/*
 * Binds SubscriptionLPFragment's annotated fields to views and wires its click handler. The
 * constructor finds each id in the source view, casts it to the field's type and assigns it to the
 * target. It attaches debounced listeners on tv_submit and yxhx_tv that forward to target.onClick.
 * unbind clears every field and listener, and a second call throws.
 */
package com.example.loupan.LouPanFragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.loupan.R;

public class SubscriptionLPFragment_ViewBinding implements Unbinder {
  private SubscriptionLPFragment target;

  /**
   * Kept so unbind can remove the listener from the exact view it was set on.
   */
  private View tvSubmitView;

  private View yxhxTvView;

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is missing from source; the
   * quoted text names the field in that error.
   */
  public SubscriptionLPFragment_ViewBinding(SubscriptionLPFragment target, View source) {
    this.target = target;

    View view;
    target.imageRight1 = Utils.findRequiredViewAsType(source, R.id.image_right1, "field 'imageRight1'", ImageView.class);
    target.imageRight2 = Utils.findRequiredViewAsType(source, R.id.image_right2, "field 'imageRight2'", ImageView.class);
    target.imageRight3 = Utils.findRequiredViewAsType(source, R.id.image_right3, "field 'imageRight3'", ImageView.class);
    target.etLouceng = Utils.findRequiredViewAsType(source, R.id.et_louceng, "field 'etLouceng'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etShenfenzheng = Utils.findRequiredViewAsType(source, R.id.et_shenfenzheng, "field 'etShenfenzheng'", EditText.class);
    target.etShoujihao = Utils.findRequiredViewAsType(source, R.id.et_Shoujihao, "field 'etShoujihao'", EditText.class);
    target.etBeiZhu = Utils.findRequiredViewAsType(source, R.id.et_BeiZhu, "field 'etBeiZhu'", EditText.class);
    // One lookup serves both the field and the listener, so the cast view and the clickable view
    // are the same object.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before doClick forwards them to
    // the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.yxhxEt = Utils.findRequiredViewAsType(source, R.id.yxhx_et, "field 'yxhxEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.yxhx_tv, "field 'yxhxTv' and method 'onClick'");
    target.yxhxTv = Utils.castView(view, R.id.yxhx_tv, "field 'yxhxTv'", AppCompatTextView.class);
    yxhxTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.yxmjEt = Utils.findRequiredViewAsType(source, R.id.yxmj_et, "field 'yxmjEt'", EditText.class);
    target.yxmjTv = Utils.findRequiredViewAsType(source, R.id.yxmj_tv, "field 'yxmjTv'", AppCompatTextView.class);
    target.rgjgEt = Utils.findRequiredViewAsType(source, R.id.rgjg_et, "field 'rgjgEt'", EditText.class);
    target.rgjgTv = Utils.findRequiredViewAsType(source, R.id.rgjg_tv, "field 'rgjgTv'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local and nulls the field first, so a repeated unbind fails at the
    // check instead of clearing twice.
    SubscriptionLPFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageRight1 = null;
    target.imageRight2 = null;
    target.imageRight3 = null;
    target.etLouceng = null;
    target.etName = null;
    target.etShenfenzheng = null;
    target.etShoujihao = null;
    target.etBeiZhu = null;
    target.tvSubmit = null;
    target.yxhxEt = null;
    target.yxhxTv = null;
    target.yxmjEt = null;
    target.yxmjTv = null;
    target.rgjgEt = null;
    target.rgjgTv = null;

    // Detaching the listeners drops their reference to the target through the views, which may
    // outlive the binding.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    yxhxTvView.setOnClickListener(null);
    yxhxTvView = null;
  }
}
