/*
 * Binds the views of the fragment_me layout to typed final fields so callers can reach them
 * without their own findViewById calls. Both inflate overloads inflate that layout and end in
 * bind, while a caller holding an already-inflated view can call bind directly. bind looks up
 * nineteen child views by ID, and only if every one is found does it call the private constructor.
 * getRoot then hands back the top-level LinearLayout for use as the fragment's content view.
 */
package com.example.loupan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.loupan.R;
import com.example.loupan.Utils.CircleImageView;

/**
 * Every field is final and set once in the private constructor, so instances come only from bind
 * after all lookups succeed.
 */
public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imageHeader;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llCommission;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llFz;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llOut;

  @NonNull
  public final LinearLayout llRelease;

  @NonNull
  public final LinearLayout llRz;

  @NonNull
  public final LinearLayout llTeam;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout llXinXi;

  @NonNull
  public final LinearLayout llYl;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout xgmmLl;

  /**
   * Private so that a binding cannot exist with any null field; bind only reaches this call after
   * every lookup has returned a non-null view.
   */
  private FragmentMeBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imageHeader,
      @NonNull LinearLayout llActivity, @NonNull LinearLayout llCard,
      @NonNull LinearLayout llCollection, @NonNull LinearLayout llCommission,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llFz, @NonNull LinearLayout llName,
      @NonNull LinearLayout llOut, @NonNull LinearLayout llRelease, @NonNull LinearLayout llRz,
      @NonNull LinearLayout llTeam, @NonNull LinearLayout llVideo, @NonNull LinearLayout llXinXi,
      @NonNull LinearLayout llYl, @NonNull ImageView statusIv, @NonNull TextView tvGroupName,
      @NonNull TextView tvName, @NonNull LinearLayout xgmmLl) {
    this.rootView = rootView;
    this.imageHeader = imageHeader;
    this.llActivity = llActivity;
    this.llCard = llCard;
    this.llCollection = llCollection;
    this.llCommission = llCommission;
    this.llFeedback = llFeedback;
    this.llFz = llFz;
    this.llName = llName;
    this.llOut = llOut;
    this.llRelease = llRelease;
    this.llRz = llRz;
    this.llTeam = llTeam;
    this.llVideo = llVideo;
    this.llXinXi = llXinXi;
    this.llYl = llYl;
    this.statusIv = statusIv;
    this.tvGroupName = tvGroupName;
    this.tvName = tvName;
    this.xgmmLl = xgmmLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the layout's own root, not any parent it was attached to.
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must add the returned root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's root. Passing
    // parent still lets the inflater build suitable LayoutParams. When attachToParent is true,
    // parent must be non-null, or addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish here, so the same missing-view check applies to inflated and
    // pre-inflated views alike.
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Any break leaves the block and skips the return, with id still holding the ID whose lookup
    // failed. For example, if ll_card is absent, id equals R.id.ll_card when the block is left,
    // and that is the name reported.
    missingId: {
      id = R.id.image_header;
      CircleImageView imageHeader = rootView.findViewById(id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.ll_activity;
      LinearLayout llActivity = rootView.findViewById(id);
      if (llActivity == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = rootView.findViewById(id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = rootView.findViewById(id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_commission;
      LinearLayout llCommission = rootView.findViewById(id);
      if (llCommission == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = rootView.findViewById(id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_fz;
      LinearLayout llFz = rootView.findViewById(id);
      if (llFz == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_out;
      LinearLayout llOut = rootView.findViewById(id);
      if (llOut == null) {
        break missingId;
      }

      id = R.id.ll_release;
      LinearLayout llRelease = rootView.findViewById(id);
      if (llRelease == null) {
        break missingId;
      }

      id = R.id.ll_rz;
      LinearLayout llRz = rootView.findViewById(id);
      if (llRz == null) {
        break missingId;
      }

      id = R.id.ll_team;
      LinearLayout llTeam = rootView.findViewById(id);
      if (llTeam == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.ll_XinXi;
      LinearLayout llXinXi = rootView.findViewById(id);
      if (llXinXi == null) {
        break missingId;
      }

      id = R.id.ll_yl;
      LinearLayout llYl = rootView.findViewById(id);
      if (llYl == null) {
        break missingId;
      }

      id = R.id.status_iv;
      ImageView statusIv = rootView.findViewById(id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.xgmm_ll;
      LinearLayout xgmmLl = rootView.findViewById(id);
      if (xgmmLl == null) {
        break missingId;
      }

      // The root passed in must itself be a LinearLayout, or this cast throws ClassCastException
      // even though all child lookups succeeded.
      return new FragmentMeBinding((LinearLayout) rootView, imageHeader, llActivity, llCard,
          llCollection, llCommission, llFeedback, llFz, llName, llOut, llRelease, llRz, llTeam,
          llVideo, llXinXi, llYl, statusIv, tvGroupName, tvName, xgmmLl);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry form, so the
    // message names the layout ID rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast instead of returning a partial binding, since every public view field is declared
    // @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
