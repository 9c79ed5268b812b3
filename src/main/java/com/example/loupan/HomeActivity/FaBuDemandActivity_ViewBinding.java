/*
 * Binds the view fields of a FaBuDemandActivity and sends clicks on seven views to its onClick
 * method through debouncing listeners: back, five selector rows and the tv_FaBu text. Each id is
 * looked up under one root view and cast to the declared class, and binding fails fast if either
 * step fails. The clickable views are also kept here, so unbind can detach their listeners after
 * clearing the activity's fields. A binding can be released only once.
 */
package com.example.loupan.HomeActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.loupan.R;

public class FaBuDemandActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards marks the binding as released.
   */
  private FaBuDemandActivity target;

  /**
   * The seven ...View fields keep the clickable views apart from the activity's fields, so unbind
   * can still reach them after nulling those fields.
   */
  private View commBackView;

  private View rlFaBuView;

  private View rlQuYuView;

  private View rlJiaWeiView;

  private View rlLouChengView;

  private View rlHuXingView;

  private View tvFaBuView;

  /**
   * Searches from the decor view, so the activity's content view must already be set or the first
   * lookup throws.
   */
  @UiThread
  public FaBuDemandActivity_ViewBinding(FaBuDemandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaBuDemandActivity_ViewBinding(final FaBuDemandActivity target, View source) {
    this.target = target;

    View view;
    // The handler here is onClick, not onViewClicked, so the activity must declare onClick(View)
    // and tell the seven sources apart by view id.
    view = Utils.findRequiredView(source, R.id.comm_back, "field 'commBack' and method 'onClick'");
    target.commBack = Utils.castView(view, R.id.comm_back, "field 'commBack'", ImageView.class);
    commBackView = view;
    // The debouncing base class drops a click that arrives before the previous click's re-enable
    // has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commTitle = Utils.findRequiredViewAsType(source, R.id.comm_title, "field 'commTitle'", TextView.class);
    target.textHx = Utils.findRequiredViewAsType(source, R.id.textHx, "field 'textHx'", TextView.class);
    // Despite the et prefix, etXuQiu and the other four selector texts are AppCompatTextView
    // fields. The layout must supply that class or a subclass for each one, or the cast throws.
    target.etXuQiu = Utils.findRequiredViewAsType(source, R.id.et_XuQiu, "field 'etXuQiu'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_FaBu, "field 'rlFaBu' and method 'onClick'");
    target.rlFaBu = Utils.castView(view, R.id.rl_FaBu, "field 'rlFaBu'", RelativeLayout.class);
    rlFaBuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etQuYu = Utils.findRequiredViewAsType(source, R.id.et_QuYu, "field 'etQuYu'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_QuYu, "field 'rlQuYu' and method 'onClick'");
    target.rlQuYu = Utils.castView(view, R.id.rl_QuYu, "field 'rlQuYu'", RelativeLayout.class);
    rlQuYuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etJiaWei = Utils.findRequiredViewAsType(source, R.id.et_JiaWei, "field 'etJiaWei'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_JiaWei, "field 'rlJiaWei' and method 'onClick'");
    target.rlJiaWei = Utils.castView(view, R.id.rl_JiaWei, "field 'rlJiaWei'", RelativeLayout.class);
    rlJiaWeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etLouCheng = Utils.findRequiredViewAsType(source, R.id.et_LouCheng, "field 'etLouCheng'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_LouCheng, "field 'rlLouCheng' and method 'onClick'");
    target.rlLouCheng = Utils.castView(view, R.id.rl_LouCheng, "field 'rlLouCheng'", RelativeLayout.class);
    rlLouChengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etHuXing = Utils.findRequiredViewAsType(source, R.id.et_HuXing, "field 'etHuXing'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_huXing, "field 'rlHuXing' and method 'onClick'");
    target.rlHuXing = Utils.castView(view, R.id.rl_huXing, "field 'rlHuXing'", RelativeLayout.class);
    rlHuXingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // etName, etPhone and etBeiZhu are EditText fields. rlName and rlPhone are bound without
    // listeners, so clicks on those rows are not forwarded.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    target.etBeiZhu = Utils.findRequiredViewAsType(source, R.id.et_BeiZhu, "field 'etBeiZhu'", EditText.class);
    // tv_FaBu is the last clickable view, and its clicks go to the same onClick as the rows above.
    view = Utils.findRequiredView(source, R.id.tv_FaBu, "field 'tvFaBu' and method 'onClick'");
    target.tvFaBu = Utils.castView(view, R.id.tv_FaBu, "field 'tvFaBu'", AppCompatTextView.class);
    tvFaBuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the binding. It may be called at most once, and afterwards every field it set on the
   * activity is null.
   */
  @Override
  @CallSuper
  public void unbind() {
    FaBuDemandActivity target = this.target;
    // A second call finds target already null and throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commBack = null;
    target.commTitle = null;
    target.textHx = null;
    target.etXuQiu = null;
    target.rlFaBu = null;
    target.etQuYu = null;
    target.rlQuYu = null;
    target.etJiaWei = null;
    target.rlJiaWei = null;
    target.etLouCheng = null;
    target.rlLouCheng = null;
    target.etHuXing = null;
    target.rlHuXing = null;
    target.etName = null;
    target.rlName = null;
    target.etPhone = null;
    target.rlPhone = null;
    target.etBeiZhu = null;
    target.tvFaBu = null;

    // Removing each listener drops the view's reference to an anonymous listener that captures the
    // activity. The kept reference is then nulled.
    commBackView.setOnClickListener(null);
    commBackView = null;
    rlFaBuView.setOnClickListener(null);
    rlFaBuView = null;
    rlQuYuView.setOnClickListener(null);
    rlQuYuView = null;
    rlJiaWeiView.setOnClickListener(null);
    rlJiaWeiView = null;
    rlLouChengView.setOnClickListener(null);
    rlLouChengView = null;
    rlHuXingView.setOnClickListener(null);
    rlHuXingView = null;
    tvFaBuView.setOnClickListener(null);
    tvFaBuView = null;
  }
}
