/*
 * Attaches a MeFragment to its layout. The constructor looks up eighteen views by id into the
 * fragment's fields and sets click listeners on fourteen views, all forwarding to onViewClicked.
 * Those fourteen match the ids in MeFragment's @OnClick list, and each is also held here so unbind
 * can detach it. unbind clears the fields first, then the listeners, and may run only once per
 * binding.
 */
package com.example.loupan.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.loupan.R;
import com.example.loupan.Utils.CircleImageView;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is nulled at the start of unbind, so a repeated call is rejected.
   */
  private MeFragment target;

  /**
   * Kept only for unbind. The fragment's own fields are nulled first, and xgmm_ll has no fragment
   * field, so these references are what unbind uses to remove the listeners.
   */
  private View llRzView;

  private View llFzView;

  private View llReleaseView;

  private View llActivityView;

  private View llCommissionView;

  private View llTeamView;

  private View llYlView;

  private View llCardView;

  private View llCollectionView;

  private View llVideoView;

  private View llFeedbackView;

  private View llOutView;

  private View llXinXiView;

  private View xgmmLlView;

  /**
   * Lookup order carries no dependency. Each required lookup throws if its id is missing from
   * source or the view has another type, and the message includes the quoted description. Every id
   * used here must therefore exist in the inflated layout.
   */
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // llName is bound as a field but gets no listener, so this binding attaches nothing to its
    // taps.
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_rz, "field 'llRz' and method 'onViewClicked'");
    target.llRz = Utils.castView(view, R.id.ll_rz, "field 'llRz'", LinearLayout.class);
    llRzView = view;
    // Every listener hands the tapped view to onViewClicked, whose switch on getId decides the
    // action. The debouncing base class filters rapid repeated taps first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fz, "field 'llFz' and method 'onViewClicked'");
    target.llFz = Utils.castView(view, R.id.ll_fz, "field 'llFz'", LinearLayout.class);
    llFzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_release, "field 'llRelease' and method 'onViewClicked'");
    target.llRelease = Utils.castView(view, R.id.ll_release, "field 'llRelease'", LinearLayout.class);
    llReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity, "field 'llActivity' and method 'onViewClicked'");
    target.llActivity = Utils.castView(view, R.id.ll_activity, "field 'llActivity'", LinearLayout.class);
    llActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_commission, "field 'llCommission' and method 'onViewClicked'");
    target.llCommission = Utils.castView(view, R.id.ll_commission, "field 'llCommission'", LinearLayout.class);
    llCommissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_team, "field 'llTeam' and method 'onViewClicked'");
    target.llTeam = Utils.castView(view, R.id.ll_team, "field 'llTeam'", LinearLayout.class);
    llTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yl, "field 'llYl' and method 'onViewClicked'");
    target.llYl = Utils.castView(view, R.id.ll_yl, "field 'llYl'", LinearLayout.class);
    llYlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_card, "field 'llCard' and method 'onViewClicked'");
    target.llCard = Utils.castView(view, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    llCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collection, "field 'llCollection' and method 'onViewClicked'");
    target.llCollection = Utils.castView(view, R.id.ll_collection, "field 'llCollection'", LinearLayout.class);
    llCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_video, "field 'llVideo' and method 'onViewClicked'");
    target.llVideo = Utils.castView(view, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    llVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "field 'llFeedback' and method 'onViewClicked'");
    target.llFeedback = Utils.castView(view, R.id.ll_feedback, "field 'llFeedback'", LinearLayout.class);
    llFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_out, "field 'llOut' and method 'onViewClicked'");
    target.llOut = Utils.castView(view, R.id.ll_out, "field 'llOut'", LinearLayout.class);
    llOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvGroupName and imageHeader are display-only; getData writes the group name and the avatar
    // into them.
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.imageHeader = Utils.findRequiredViewAsType(source, R.id.image_header, "field 'imageHeader'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_XinXi, "field 'llXinXi' and method 'onViewClicked'");
    target.llXinXi = Utils.castView(view, R.id.ll_XinXi, "field 'llXinXi'", LinearLayout.class);
    llXinXiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // statusIv is display-only; initReal shows or hides it according to the verification status.
    target.statusIv = Utils.findRequiredViewAsType(source, R.id.status_iv, "field 'statusIv'", ImageView.class);
    // xgmm_ll gets a listener but no field. Its tap reaches the xgmm_ll case in onViewClicked, and
    // only xgmmLlView lets unbind detach it.
    view = Utils.findRequiredView(source, R.id.xgmm_ll, "method 'onViewClicked'");
    xgmmLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeFragment target = this.target;
    // A repeated call throws here with a clear message instead of failing on the view references
    // nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from referencing these views once its layout is
    // released.
    target.tvName = null;
    target.llName = null;
    target.llRz = null;
    target.llFz = null;
    target.llRelease = null;
    target.llActivity = null;
    target.llCommission = null;
    target.llTeam = null;
    target.llYl = null;
    target.llCard = null;
    target.llCollection = null;
    target.llVideo = null;
    target.llFeedback = null;
    target.llOut = null;
    target.tvGroupName = null;
    target.imageHeader = null;
    target.llXinXi = null;
    target.statusIv = null;

    // Detaching each listener drops the anonymous class that captures target, so the views no
    // longer reference the fragment. Each stored view is then nulled.
    llRzView.setOnClickListener(null);
    llRzView = null;
    llFzView.setOnClickListener(null);
    llFzView = null;
    llReleaseView.setOnClickListener(null);
    llReleaseView = null;
    llActivityView.setOnClickListener(null);
    llActivityView = null;
    llCommissionView.setOnClickListener(null);
    llCommissionView = null;
    llTeamView.setOnClickListener(null);
    llTeamView = null;
    llYlView.setOnClickListener(null);
    llYlView = null;
    llCardView.setOnClickListener(null);
    llCardView = null;
    llCollectionView.setOnClickListener(null);
    llCollectionView = null;
    llVideoView.setOnClickListener(null);
    llVideoView = null;
    llFeedbackView.setOnClickListener(null);
    llFeedbackView = null;
    llOutView.setOnClickListener(null);
    llOutView = null;
    llXinXiView.setOnClickListener(null);
    llXinXiView = null;
    xgmmLlView.setOnClickListener(null);
    xgmmLlView = null;
  }
}
