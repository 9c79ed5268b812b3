/*
 * Ties LouPanDetailsActivity's view fields to the views of its layout with ButterKnife, and sends
 * clicks on twelve of those views to the activity's single onViewClicked handler. The constructor
 * looks up each id under the source view, casts the view to the field's declared type and stores
 * it on the activity. Each clickable view is also kept in a ClickView field here, so its listener
 * can be removed later. unbind reverses all of this exactly once: it drops this binding's
 * reference to the activity, nulls every view field on the activity and detaches each listener,
 * and a second call throws.
 */
package com.example.loupan.HomeActivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.example.loupan.R;
import com.google.android.material.tabs.TabLayout;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public class LouPanDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private LouPanDetailsActivity target;

  /**
   * Each ClickView field holds the exact view that got a click listener, so unbind can still reach
   * and clear that listener after the activity's own view fields have been nulled.
   */
  private View commBackClickView;

  private View imageScreenClickView;

  private View llFdjsClickView;

  private View imageCarouselClickView;

  private View tvTuPianClickView;

  private View tvVRClickView;

  private View tvVideoClickView;

  private View tvYuyueClickView;

  private View tvRengouClickView;

  private View llBaoBeiClickView;

  private View vrTvClickView;

  /**
   * Only reference to the dh_tv view: the activity has no field for it, so this binding keeps it
   * solely so its listener can be cleared.
   */
  private View dhTvClickView;

  /**
   * Binds against the activity window's decor view, so each id is searched across the whole window
   * content; the content layout must already be set, or the required lookups fail.
   */
  @UiThread
  public LouPanDetailsActivity_ViewBinding(LouPanDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LouPanDetailsActivity_ViewBinding(final LouPanDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.comm_back, "field 'commBack' and method 'onViewClicked'");
    target.commBack = Utils.castView(view, R.id.comm_back, "field 'commBack'", ImageView.class);
    commBackClickView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks and then forwards the clicked view.
    // All twelve listeners call the same onViewClicked, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commTitle = Utils.findRequiredViewAsType(source, R.id.comm_title, "field 'commTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_screen, "field 'imageScreen' and method 'onViewClicked'");
    target.imageScreen = Utils.castView(view, R.id.image_screen, "field 'imageScreen'", ImageView.class);
    imageScreenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.imageBg = Utils.findRequiredViewAsType(source, R.id.image_bg, "field 'imageBg'", ImageView.class);
    target.tvDiZhi = Utils.findRequiredViewAsType(source, R.id.tv_DiZhi, "field 'tvDiZhi'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tlTab'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvLouCheng = Utils.findRequiredViewAsType(source, R.id.tv_LouCheng, "field 'tvLouCheng'", TextView.class);
    // From here many text fields are typed as AppCompatTextView, so the layout must declare views
    // that can be cast to that type, or binding fails at this point.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.tvAdderss = Utils.findRequiredViewAsType(source, R.id.tv_adderss, "field 'tvAdderss'", AppCompatTextView.class);
    target.tvZk = Utils.findRequiredViewAsType(source, R.id.tv_zk, "field 'tvZk'", AppCompatTextView.class);
    target.tvWyName = Utils.findRequiredViewAsType(source, R.id.tv_wy_name, "field 'tvWyName'", AppCompatTextView.class);
    target.tvJzType = Utils.findRequiredViewAsType(source, R.id.tv_jz_type, "field 'tvJzType'", AppCompatTextView.class);
    target.tvWyType = Utils.findRequiredViewAsType(source, R.id.tv_wy_type, "field 'tvWyType'", AppCompatTextView.class);
    target.tvYears = Utils.findRequiredViewAsType(source, R.id.tv_Years, "field 'tvYears'", AppCompatTextView.class);
    target.tvLhl = Utils.findRequiredViewAsType(source, R.id.tv_lhl, "field 'tvLhl'", AppCompatTextView.class);
    target.tvRjl = Utils.findRequiredViewAsType(source, R.id.tv_rjl, "field 'tvRjl'", AppCompatTextView.class);
    target.tvWyf = Utils.findRequiredViewAsType(source, R.id.tv_wyf, "field 'tvWyf'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fdjs, "field 'llFdjs' and method 'onViewClicked'");
    target.llFdjs = Utils.castView(view, R.id.ll_fdjs, "field 'llFdjs'", LinearLayout.class);
    llFdjsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llWzdh = Utils.findRequiredViewAsType(source, R.id.ll_wzdh, "field 'llWzdh'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.image_carousel, "field 'imageCarousel' and method 'onViewClicked'");
    target.imageCarousel = Utils.castView(view, R.id.image_carousel, "field 'imageCarousel'", ImageView.class);
    imageCarouselClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvHxList = Utils.findRequiredViewAsType(source, R.id.rv_hx_list, "field 'rvHxList'", RecyclerView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_TuPian, "field 'tvTuPian' and method 'onViewClicked'");
    target.tvTuPian = Utils.castView(view, R.id.tv_TuPian, "field 'tvTuPian'", AppCompatTextView.class);
    tvTuPianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_VR, "field 'tvVR' and method 'onViewClicked'");
    target.tvVR = Utils.castView(view, R.id.tv_VR, "field 'tvVR'", AppCompatTextView.class);
    tvVRClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onViewClicked'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", AppCompatTextView.class);
    tvVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJyContent = Utils.findRequiredViewAsType(source, R.id.tv_jy_content, "field 'tvJyContent'", AppCompatTextView.class);
    target.tvShContent = Utils.findRequiredViewAsType(source, R.id.tv_sh_content, "field 'tvShContent'", AppCompatTextView.class);
    target.tvSyContent = Utils.findRequiredViewAsType(source, R.id.tv_sy_content, "field 'tvSyContent'", AppCompatTextView.class);
    target.tvYlContent = Utils.findRequiredViewAsType(source, R.id.tv_yl_content, "field 'tvYlContent'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_Yuyue, "field 'tvYuyue' and method 'onViewClicked'");
    target.tvYuyue = Utils.castView(view, R.id.tv_Yuyue, "field 'tvYuyue'", AppCompatTextView.class);
    tvYuyueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rengou, "field 'tvRengou' and method 'onViewClicked'");
    target.tvRengou = Utils.castView(view, R.id.tv_rengou, "field 'tvRengou'", AppCompatTextView.class);
    tvRengouClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWgrs = Utils.findRequiredViewAsType(source, R.id.tv_wgrs, "field 'tvWgrs'", AppCompatTextView.class);
    // JzvdStd is the video player view from the jzvd library; it is bound like any other required
    // view, with nothing set up on it here.
    target.videoJz = Utils.findRequiredViewAsType(source, R.id.video_jz, "field 'videoJz'", JzvdStd.class);
    view = Utils.findRequiredView(source, R.id.ll_BaoBei, "field 'llBaoBei' and method 'onViewClicked'");
    target.llBaoBei = Utils.castView(view, R.id.ll_BaoBei, "field 'llBaoBei'", LinearLayout.class);
    llBaoBeiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", AppCompatTextView.class);
    target.tvAddress1 = Utils.findRequiredViewAsType(source, R.id.tv_address1, "field 'tvAddress1'", AppCompatTextView.class);
    target.vrWebView = Utils.findRequiredViewAsType(source, R.id.vr_webView, "field 'vrWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.vr_tv, "field 'vrTv' and method 'onViewClicked'");
    target.vrTv = Utils.castView(view, R.id.vr_tv, "field 'vrTv'", TextView.class);
    vrTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the reference to the Tencent map view is stored; this binding makes no calls on the map
    // itself.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    // The description names only the method because dh_tv has no field on the activity; the view
    // is fetched only to attach its listener.
    view = Utils.findRequiredView(source, R.id.dh_tv, "method 'onViewClicked'");
    dhTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Can run once per binding: target is read and cleared before any field is touched, so a second
   * call finds null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    LouPanDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the old view tree be released even while the
    // activity object itself is still reachable.
    target.commBack = null;
    target.commTitle = null;
    target.imageScreen = null;
    target.rlTitle = null;
    target.imageBg = null;
    target.tvDiZhi = null;
    target.llAddress = null;
    target.rv = null;
    target.tlTab = null;
    target.vp = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvLouCheng = null;
    target.tvTime = null;
    target.tvAdderss = null;
    target.tvZk = null;
    target.tvWyName = null;
    target.tvJzType = null;
    target.tvWyType = null;
    target.tvYears = null;
    target.tvLhl = null;
    target.tvRjl = null;
    target.tvWyf = null;
    target.llFdjs = null;
    target.llWzdh = null;
    target.imageCarousel = null;
    target.rvHxList = null;
    target.webView = null;
    target.tvTuPian = null;
    target.tvVR = null;
    target.tvVideo = null;
    target.tvJyContent = null;
    target.tvShContent = null;
    target.tvSyContent = null;
    target.tvYlContent = null;
    target.tvYuyue = null;
    target.tvRengou = null;
    target.tvWgrs = null;
    target.videoJz = null;
    target.llBaoBei = null;
    target.tvAddress = null;
    target.tvAddress1 = null;
    target.vrWebView = null;
    target.vrTv = null;
    target.mapView = null;

    // Listeners are removed through the references kept here, because the activity's fields are
    // already null. Each anonymous listener captures the activity, so a listener left attached
    // would keep the activity reachable from its view.
    commBackClickView.setOnClickListener(null);
    commBackClickView = null;
    imageScreenClickView.setOnClickListener(null);
    imageScreenClickView = null;
    llFdjsClickView.setOnClickListener(null);
    llFdjsClickView = null;
    imageCarouselClickView.setOnClickListener(null);
    imageCarouselClickView = null;
    tvTuPianClickView.setOnClickListener(null);
    tvTuPianClickView = null;
    tvVRClickView.setOnClickListener(null);
    tvVRClickView = null;
    tvVideoClickView.setOnClickListener(null);
    tvVideoClickView = null;
    tvYuyueClickView.setOnClickListener(null);
    tvYuyueClickView = null;
    tvRengouClickView.setOnClickListener(null);
    tvRengouClickView = null;
    llBaoBeiClickView.setOnClickListener(null);
    llBaoBeiClickView = null;
    vrTvClickView.setOnClickListener(null);
    vrTvClickView = null;
    dhTvClickView.setOnClickListener(null);
    dhTvClickView = null;
  }
}
