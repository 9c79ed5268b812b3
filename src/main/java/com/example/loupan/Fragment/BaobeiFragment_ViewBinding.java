/*
 * Connects BaobeiFragment to its layout. The constructor looks up each required view by id, stores
 * it in the fragment's field, and gives the clickable views a debouncing listener that forwards to
 * onViewClicked. unbind reverses this by nulling the fragment's fields and detaching the
 * listeners, and it may run only once for each binding.
 */
package com.example.loupan.Fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.loupan.R;

public class BaobeiFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment. It is set to null by unbind, which is how a second unbind is
   * detected.
   */
  private BaobeiFragment target;

  /**
   * Each clickable view is kept in a field like this so unbind can remove its listener without
   * looking the view up again.
   */
  private View tvSubmitView;

  private View rlLouPanView;

  private View rlSexView;

  private View rlTimeView;

  private View rlZYGuWenView;

  private View tvKhBbTgView;

  private View tvCzView;

  private View butChoiceView;

  /**
   * findRequiredView fails with an exception naming the field when source lacks the id, and
   * castView fails when the view is not of the field's type. So a layout change that drops or
   * retypes one of these views breaks binding at once.
   */
  public BaobeiFragment_ViewBinding(final BaobeiFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is cast into the fragment's field, saved for unbind
    // and then given its listener.
    View view;
    target.commTitle = Utils.findRequiredViewAsType(source, R.id.comm_title, "field 'commTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // A DebouncingOnClickListener passes on a tap only when no earlier debounced tap is still
    // being handled. Two quick taps on these views therefore reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click method only need the typed lookup and get no listener.
    target.imageLouYu = Utils.findRequiredViewAsType(source, R.id.image_LouYu, "field 'imageLouYu'", ImageView.class);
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
    target.imageXingbie = Utils.findRequiredViewAsType(source, R.id.image_xingbie, "field 'imageXingbie'", ImageView.class);
    target.imageTime = Utils.findRequiredViewAsType(source, R.id.image_time, "field 'imageTime'", ImageView.class);
    target.imageShouji = Utils.findRequiredViewAsType(source, R.id.image_shouji, "field 'imageShouji'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onViewClicked'");
    target.rlSex = Utils.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    rlSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_time, "field 'rlTime' and method 'onViewClicked'");
    target.rlTime = Utils.castView(view, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    rlTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three are bound as AppCompatTextView to match the types of the fragment's fields.
    target.tvTTime = Utils.findRequiredViewAsType(source, R.id.tv_T_time, "field 'tvTTime'", AppCompatTextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_Sex, "field 'tvSex'", AppCompatTextView.class);
    target.tvLouPan = Utils.findRequiredViewAsType(source, R.id.tv_LouPan, "field 'tvLouPan'", AppCompatTextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etBeiZhu = Utils.findRequiredViewAsType(source, R.id.et_BeiZhu, "field 'etBeiZhu'", EditText.class);
    target.imageGuwen = Utils.findRequiredViewAsType(source, R.id.image_Guwen, "field 'imageGuwen'", ImageView.class);
    target.etGuwen = Utils.findRequiredViewAsType(source, R.id.et_Guwen, "field 'etGuwen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_ZY_GuWen, "field 'rlZYGuWen' and method 'onViewClicked'");
    target.rlZYGuWen = Utils.castView(view, R.id.rl_ZY_GuWen, "field 'rlZYGuWen'", RelativeLayout.class);
    rlZYGuWenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // The checkbox gets this click listener in addition to the checked-change listener set in
    // initView, so a tap reaches both.
    view = Utils.findRequiredView(source, R.id.but_choice, "field 'butChoice' and method 'onViewClicked'");
    target.butChoice = Utils.castView(view, R.id.but_choice, "field 'butChoice'", CheckBox.class);
    butChoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called once, when the fragment's views go away.
   */
  @Override
  public void unbind() {
    BaobeiFragment target = this.target;
    // Clearing target before anything else is what makes a second call fail here instead of
    // touching a fragment that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields frees the views from the fragment.
    target.commTitle = null;
    target.tvSubmit = null;
    target.imageLouYu = null;
    target.rlLouPan = null;
    target.imageName = null;
    target.imageXingbie = null;
    target.imageTime = null;
    target.imageShouji = null;
    target.rlSex = null;
    target.rlTime = null;
    target.tvTTime = null;
    target.tvSex = null;
    target.tvLouPan = null;
    target.etName = null;
    target.etPhone = null;
    target.etBeiZhu = null;
    target.imageGuwen = null;
    target.etGuwen = null;
    target.rlZYGuWen = null;
    target.tvKhBbTg = null;
    target.tvCz = null;
    target.butChoice = null;

    // Removing each listener cuts the view's reference to the fragment through the forwarding
    // listener, and then the saved view itself is dropped.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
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
    butChoiceView.setOnClickListener(null);
    butChoiceView = null;
  }
}
