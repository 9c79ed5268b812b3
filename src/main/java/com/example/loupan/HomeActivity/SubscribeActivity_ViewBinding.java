/*
 * Wires SubscribeActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each required view by id, casts it to the field's type and assigns it; four
 * of them also get a debouncing listener that forwards to target.onClick, which then switches on
 * the view id. unbind reverses this by clearing every field and listener, and may be called only
 * once.
 */
package com.example.loupan.HomeActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.loupan.R;

public class SubscribeActivity_ViewBinding implements Unbinder {
  private SubscribeActivity target;

  private View commBackView;

  private View tvSubmitView;

  private View rlTimeView;

  private View rlXiaoShouView;

  /**
   * Uses the window's decor view as the root, so the content layout must already be set when this
   * runs.
   */
  public SubscribeActivity_ViewBinding(SubscribeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubscribeActivity_ViewBinding(final SubscribeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.comm_back, "field 'commBack' and method 'onClick'");
    target.commBack = Utils.castView(view, R.id.comm_back, "field 'commBack'", ImageView.class);
    // Kept so unbind can still remove the listener after the target's field is cleared.
    commBackView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly, on top of any double-click
    // check the activity does itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are looked up and cast in one call, with no listener kept.
    target.commTitle = Utils.findRequiredViewAsType(source, R.id.comm_title, "field 'commTitle'", TextView.class);
    target.textHx = Utils.findRequiredViewAsType(source, R.id.textHx, "field 'textHx'", TextView.class);
    target.imageRight1 = Utils.findRequiredViewAsType(source, R.id.image_right1, "field 'imageRight1'", ImageView.class);
    target.imageRight2 = Utils.findRequiredViewAsType(source, R.id.image_right2, "field 'imageRight2'", ImageView.class);
    target.etBeiZhu = Utils.findRequiredViewAsType(source, R.id.et_BeiZhu, "field 'etBeiZhu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_time, "field 'rlTime' and method 'onClick'");
    target.rlTime = Utils.castView(view, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    rlTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_XiaoShou, "field 'rlXiaoShou' and method 'onClick'");
    target.rlXiaoShou = Utils.castView(view, R.id.rl_XiaoShou, "field 'rlXiaoShou'", RelativeLayout.class);
    rlXiaoShouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.tvGuWen = Utils.findRequiredViewAsType(source, R.id.tv_GuWen, "field 'tvGuWen'", AppCompatTextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
  }

  @Override
  public void unbind() {
    SubscribeActivity target = this.target;
    // A second call throws because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.commBack = null;
    target.commTitle = null;
    target.textHx = null;
    target.imageRight1 = null;
    target.imageRight2 = null;
    target.etBeiZhu = null;
    target.tvSubmit = null;
    target.rlTime = null;
    target.rlXiaoShou = null;
    target.tvTime = null;
    target.tvGuWen = null;
    target.etName = null;
    target.etPhone = null;

    // Each listener holds target, so removing them breaks the link from the views back to the
    // activity.
    commBackView.setOnClickListener(null);
    commBackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    rlTimeView.setOnClickListener(null);
    rlTimeView = null;
    rlXiaoShouView.setOnClickListener(null);
    rlXiaoShouView = null;
  }
}
