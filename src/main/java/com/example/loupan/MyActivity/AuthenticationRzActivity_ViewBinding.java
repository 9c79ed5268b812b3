/*
 * Connects an AuthenticationRzActivity to the views of its layout and routes their clicks to it.
 * The constructor looks up each view by id under the source view, casts it to the type of the
 * matching activity field and stores it there. Views that are click targets get a debouncing
 * listener that forwards to the activity's onViewClicked, and they are also kept in this object's
 * own fields so unbind can detach them. The one-argument constructor uses the activity window's
 * decor view as the source. unbind reverses all of this and can run only once, leaving the
 * activity's view fields null.
 */
package com.example.loupan.MyActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.loupan.R;

/**
 * Holds the bound activity until unbind; a null target marks the bindings as cleared.
 */
public class AuthenticationRzActivity_ViewBinding implements Unbinder {
  private AuthenticationRzActivity target;

  /**
   * One reference per click listener set in the constructor, kept so unbind can remove each
   * listener after the activity's own fields have been nulled.
   */
  private View commBackView;

  private View tvSubmitView;

  private View llXiangjiView;

  private View llXiangji1View;

  private View llXiangji2View;

  private View rlZhiweiView;

  private View llHeTongView;

  private View tvSubmit1View;

  private View qxTvView;

  public AuthenticationRzActivity_ViewBinding(AuthenticationRzActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be set when
    // this runs or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public AuthenticationRzActivity_ViewBinding(final AuthenticationRzActivity target, View source) {
    this.target = target;

    View view;
    // When the id is absent from source, the lookup throws with a message built from this
    // description, and castView throws likewise if the view is not an ImageView; every required
    // lookup below behaves the same way.
    view = Utils.findRequiredView(source, R.id.comm_back, "field 'commBack' and method 'onViewClicked'");
    target.commBack = Utils.castView(view, R.id.comm_back, "field 'commBack'", ImageView.class);
    commBackView = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // runs the re-enable step it posts, so a fast double tap reaches onViewClicked once; the
    // activity tells the views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commTitle = Utils.findRequiredViewAsType(source, R.id.comm_title, "field 'commTitle'", TextView.class);
    target.textHx = Utils.findRequiredViewAsType(source, R.id.textHx, "field 'textHx'", TextView.class);
    target.llShAddress = Utils.findRequiredViewAsType(source, R.id.ll_sh_address, "field 'llShAddress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etYaoqingma = Utils.findRequiredViewAsType(source, R.id.et_yaoqingma, "field 'etYaoqingma'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.sfzLl = Utils.findRequiredViewAsType(source, R.id.sfz_ll, "field 'sfzLl'", LinearLayout.class);
    target.etShenfenzheng = Utils.findRequiredViewAsType(source, R.id.et_shenfenzheng, "field 'etShenfenzheng'", EditText.class);
    target.imageRen = Utils.findRequiredViewAsType(source, R.id.image_ren, "field 'imageRen'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_xiangji, "field 'llXiangji' and method 'onViewClicked'");
    target.llXiangji = Utils.castView(view, R.id.ll_xiangji, "field 'llXiangji'", LinearLayout.class);
    llXiangjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageBei = Utils.findRequiredViewAsType(source, R.id.image_bei, "field 'imageBei'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_xiangji1, "field 'llXiangji1' and method 'onViewClicked'");
    target.llXiangji1 = Utils.castView(view, R.id.ll_xiangji1, "field 'llXiangji1'", LinearLayout.class);
    llXiangji1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etBrink = Utils.findRequiredViewAsType(source, R.id.et_brink, "field 'etBrink'", EditText.class);
    target.imageBrink = Utils.findRequiredViewAsType(source, R.id.image_brink, "field 'imageBrink'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_xiangji2, "field 'llXiangji2' and method 'onViewClicked'");
    target.llXiangji2 = Utils.castView(view, R.id.ll_xiangji2, "field 'llXiangji2'", LinearLayout.class);
    llXiangji2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etKaiHuBrink = Utils.findRequiredViewAsType(source, R.id.et_kaiHu_brink, "field 'etKaiHuBrink'", EditText.class);
    // Cast to AppCompatTextView rather than TextView, so the view with this id in the layout must
    // be of that type.
    target.tvZhiwei = Utils.findRequiredViewAsType(source, R.id.tv_zhiwei, "field 'tvZhiwei'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_zhiwei, "field 'RlZhiwei' and method 'onViewClicked'");
    target.RlZhiwei = Utils.castView(view, R.id.rl_zhiwei, "field 'RlZhiwei'", RelativeLayout.class);
    rlZhiweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etYouxiang = Utils.findRequiredViewAsType(source, R.id.et_youxiang, "field 'etYouxiang'", EditText.class);
    target.etAdderss = Utils.findRequiredViewAsType(source, R.id.et_adderss, "field 'etAdderss'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_HeTong, "field 'llHeTong' and method 'onViewClicked'");
    target.llHeTong = Utils.castView(view, R.id.ll_HeTong, "field 'llHeTong'", LinearLayout.class);
    llHeTongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llYaoQing = Utils.findRequiredViewAsType(source, R.id.ll_YaoQing, "field 'llYaoQing'", LinearLayout.class);
    target.llShenfen = Utils.findRequiredViewAsType(source, R.id.ll_shenfen, "field 'llShenfen'", LinearLayout.class);
    target.llYouXiang = Utils.findRequiredViewAsType(source, R.id.ll_YouXiang, "field 'llYouXiang'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit1, "field 'tvSubmit1' and method 'onViewClicked'");
    target.tvSubmit1 = Utils.castView(view, R.id.tv_submit1, "field 'tvSubmit1'", TextView.class);
    tvSubmit1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // qx_tv is only a click target: no activity field receives it, so qxTvView is the only place
    // it is held for unbind.
    view = Utils.findRequiredView(source, R.id.qx_tv, "method 'onViewClicked'");
    qxTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target field is cleared before anything else, so a second call finds it null and throws;
    // the local copy lets the activity's fields still be nulled afterwards.
    AuthenticationRzActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it stops holding the layout; code that reads them after
    // unbind sees null.
    target.commBack = null;
    target.commTitle = null;
    target.textHx = null;
    target.llShAddress = null;
    target.tvSubmit = null;
    target.etYaoqingma = null;
    target.etName = null;
    target.etPhone = null;
    target.sfzLl = null;
    target.etShenfenzheng = null;
    target.imageRen = null;
    target.llXiangji = null;
    target.imageBei = null;
    target.llXiangji1 = null;
    target.etBrink = null;
    target.imageBrink = null;
    target.llXiangji2 = null;
    target.etKaiHuBrink = null;
    target.tvZhiwei = null;
    target.RlZhiwei = null;
    target.etYouxiang = null;
    target.etAdderss = null;
    target.llHeTong = null;
    target.llYaoQing = null;
    target.llShenfen = null;
    target.llYouXiang = null;
    target.tvSubmit1 = null;

    // Each click target loses its listener before its reference is dropped, because the anonymous
    // listener captures the activity and would otherwise still call onViewClicked.
    commBackView.setOnClickListener(null);
    commBackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    llXiangjiView.setOnClickListener(null);
    llXiangjiView = null;
    llXiangji1View.setOnClickListener(null);
    llXiangji1View = null;
    llXiangji2View.setOnClickListener(null);
    llXiangji2View = null;
    rlZhiweiView.setOnClickListener(null);
    rlZhiweiView = null;
    llHeTongView.setOnClickListener(null);
    llHeTongView = null;
    tvSubmit1View.setOnClickListener(null);
    tvSubmit1View = null;
    qxTvView.setOnClickListener(null);
    qxTvView = null;
  }
}
