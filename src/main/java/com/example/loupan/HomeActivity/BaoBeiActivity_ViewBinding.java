/*
 * Binds the views of a BaoBeiActivity layout into the activity's fields and sends clicks on its
 * eight clickable views to the activity's onViewClicked. The constructor looks up each id under
 * one root view and fails fast if a view is absent or of the wrong class. For each clickable view
 * it also keeps its own reference and installs a debouncing listener. unbind reverses this: it
 * clears every field it set, detaches each listener through the kept references, and may run only
 * once per binding.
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

public class BaoBeiActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind, and null after that
   * marks the binding as released.
   */
  private BaoBeiActivity target;

  /**
   * Each ...View field holds a clickable view apart from the activity's field, because unbind
   * nulls the activity's fields first and still needs these to remove the listeners.
   */
  private View commBackView;

  private View rlLouPanView;

  private View rlSexView;

  private View rlTimeView;

  private View rlZYGuWenView;

  private View tvKhBbTgView;

  private View tvCzView;

  private View tvSubmitView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the first required lookup throws.
   */
  @UiThread
  public BaoBeiActivity_ViewBinding(BaoBeiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds views in the order written. An exception from any lookup stops binding partway, leaving
   * earlier fields set and later ones untouched.
   */
  @UiThread
  public BaoBeiActivity_ViewBinding(final BaoBeiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the description string, when
    // comm_back is not under source. castView then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.comm_back, "field 'commBack' and method 'onViewClicked'");
    target.commBack = Utils.castView(view, R.id.comm_back, "field 'commBack'", ImageView.class);
    commBackView = view;
    // The listener passes the clicked view on, so onViewClicked must tell the eight sources apart
    // by id. The debouncing base class drops a click that arrives before the previous click's
    // re-enable has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step, and no reference to them is
    // kept here.
    target.commTitle = Utils.findRequiredViewAsType(source, R.id.comm_title, "field 'commTitle'", TextView.class);
    target.textHx = Utils.findRequiredViewAsType(source, R.id.textHx, "field 'textHx'", TextView.class);
    target.imageLouYu = Utils.findRequiredViewAsType(source, R.id.image_LouYu, "field 'imageLouYu'", ImageView.class);
    target.tvLouPan = Utils.findRequiredViewAsType(source, R.id.tv_LouPan, "field 'tvLouPan'", AppCompatTextView.class);
    // The row container gets both a field and a click listener, while tvLouPan inside it was bound
    // on its own just above.
    view = Utils.findRequiredView(source, R.id.rl_LouPan, "field 'rlLouPan' and method 'onViewClicked'");
    target.rlLouPan = Utils.castView(view, R.id.rl_LouPan, "field 'rlLouPan'", RelativeLayout.class);
    rlLouPanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageName = Utils.findRequiredViewAsType(source, R.id.image_name, "field 'imageName'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.imageXingbie = Utils.findRequiredViewAsType(source, R.id.image_xingbie, "field 'imageXingbie'", ImageView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_Sex, "field 'tvSex'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onViewClicked'");
    target.rlSex = Utils.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    rlSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageTime = Utils.findRequiredViewAsType(source, R.id.image_time, "field 'imageTime'", ImageView.class);
    target.tvTTime = Utils.findRequiredViewAsType(source, R.id.tv_T_time, "field 'tvTTime'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_time, "field 'rlTime' and method 'onViewClicked'");
    target.rlTime = Utils.castView(view, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    rlTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageShouji = Utils.findRequiredViewAsType(source, R.id.image_shouji, "field 'imageShouji'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.imageGuwen = Utils.findRequiredViewAsType(source, R.id.image_Guwen, "field 'imageGuwen'", ImageView.class);
    target.etGuwen = Utils.findRequiredViewAsType(source, R.id.et_Guwen, "field 'etGuwen'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_ZY_GuWen, "field 'rlZYGuWen' and method 'onViewClicked'");
    target.rlZYGuWen = Utils.castView(view, R.id.rl_ZY_GuWen, "field 'rlZYGuWen'", RelativeLayout.class);
    rlZYGuWenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etBeiZhu = Utils.findRequiredViewAsType(source, R.id.et_BeiZhu, "field 'etBeiZhu'", EditText.class);
    target.butChoice = Utils.findRequiredViewAsType(source, R.id.but_choice, "field 'butChoice'", ImageView.class);
    // tvKhBbTg, tvCz and tvSubmit share the same onViewClicked entry point as the rows above, so
    // each new clickable id here needs its own case in that handler.
    view = Utils.findRequiredView(source, R.id.tv_KhBb_tg, "field 'tvKhBbTg' and method 'onViewClicked'");
    target.tvKhBbTg = Utils.castView(view, R.id.tv_KhBb_tg, "field 'tvKhBbTg'", TextView.class);
    tvKhBbTgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cz, "field 'tvCz' and method 'onViewClicked'");
    target.tvCz = Utils.castView(view, R.id.tv_cz, "field 'tvCz'", TextView.class);
    tvCzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the binding. It may be called at most once, and once it returns, every view field it
   * set on the activity is null.
   */
  @Override
  @CallSuper
  public void unbind() {
    BaoBeiActivity target = this.target;
    // A second call finds target already null and throws rather than repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity code that reads these fields after unbind sees null.
    target.commBack = null;
    target.commTitle = null;
    target.textHx = null;
    target.imageLouYu = null;
    target.tvLouPan = null;
    target.rlLouPan = null;
    target.imageName = null;
    target.etName = null;
    target.imageXingbie = null;
    target.tvSex = null;
    target.rlSex = null;
    target.imageTime = null;
    target.tvTTime = null;
    target.rlTime = null;
    target.imageShouji = null;
    target.etPhone = null;
    target.imageGuwen = null;
    target.etGuwen = null;
    target.rlZYGuWen = null;
    target.etBeiZhu = null;
    target.butChoice = null;
    target.tvKhBbTg = null;
    target.tvCz = null;
    target.tvSubmit = null;

    // Removing each listener drops the view's reference to an anonymous listener that captures the
    // activity. The kept reference is then nulled as well.
    commBackView.setOnClickListener(null);
    commBackView = null;
    rlLouPanView.setOnClickListener(null);
    rlLouPanView = null;
    rlSexView.setOnClickListener(null);
    rlSexView = null;
    rlTimeView.setOnClickListener(null);
    rlTimeView = null;
    rlZYGuWenView.setOnClickListener(null);
    rlZYGuWenView = null;
    tvKhBbTgView.setOnClickListener(null);
    tvKhBbTgView = null;
    tvCzView.setOnClickListener(null);
    tvCzView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
