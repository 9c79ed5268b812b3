/*
 * Wraps the activity_bao_bei layout. An inflate call builds the view tree from that resource and
 * hands its root to bind. bind looks up every required child by id, and the private constructor
 * then stores the root and those children in final fields. Callers use inflate when they have no
 * view yet, or bind when the tree already exists. Either way the object is built only after every
 * lookup has succeeded, so each public field refers to a view inside the tree that getRoot
 * returns.
 */
package com.example.loupan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.example.loupan.R;

public final class ActivityBaoBeiBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. bind casts the inflated root to LinearLayout, so
   * the layout's top element must be a LinearLayout or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView butChoice;

  @NonNull
  public final EditText etBeiZhu;

  @NonNull
  public final EditText etGuwen;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imageGuwen;

  @NonNull
  public final ImageView imageLouYu;

  @NonNull
  public final ImageView imageName;

  @NonNull
  public final ImageView imageShouji;

  @NonNull
  public final ImageView imageTime;

  @NonNull
  public final ImageView imageXingbie;

  @NonNull
  public final RelativeLayout rlLouPan;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlZYGuWen;

  @NonNull
  public final TextView tvCz;

  @NonNull
  public final TextView tvKhBbTg;

  @NonNull
  public final AppCompatTextView tvLouPan;

  @NonNull
  public final AppCompatTextView tvSex;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvTTime;

  /**
   * Only bind calls this, after each of the 21 lookups has returned a non-null view, so the
   * NonNull annotations hold for every field; the views are stored as references, not copies.
   */
  private ActivityBaoBeiBinding(@NonNull LinearLayout rootView, @NonNull ImageView butChoice,
      @NonNull EditText etBeiZhu, @NonNull EditText etGuwen, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull ImageView imageGuwen, @NonNull ImageView imageLouYu,
      @NonNull ImageView imageName, @NonNull ImageView imageShouji, @NonNull ImageView imageTime,
      @NonNull ImageView imageXingbie, @NonNull RelativeLayout rlLouPan,
      @NonNull RelativeLayout rlSex, @NonNull RelativeLayout rlTime,
      @NonNull RelativeLayout rlZYGuWen, @NonNull TextView tvCz, @NonNull TextView tvKhBbTg,
      @NonNull AppCompatTextView tvLouPan, @NonNull AppCompatTextView tvSex,
      @NonNull TextView tvSubmit, @NonNull AppCompatTextView tvTTime) {
    this.rootView = rootView;
    this.butChoice = butChoice;
    this.etBeiZhu = etBeiZhu;
    this.etGuwen = etGuwen;
    this.etName = etName;
    this.etPhone = etPhone;
    this.imageGuwen = imageGuwen;
    this.imageLouYu = imageLouYu;
    this.imageName = imageName;
    this.imageShouji = imageShouji;
    this.imageTime = imageTime;
    this.imageXingbie = imageXingbie;
    this.rlLouPan = rlLouPan;
    this.rlSex = rlSex;
    this.rlTime = rlTime;
    this.rlZYGuWen = rlZYGuWen;
    this.tvCz = tvCz;
    this.tvKhBbTg = tvKhBbTg;
    this.tvLouPan = tvLouPan;
    this.tvSex = tvSex;
    this.tvSubmit = tvSubmit;
    this.tvTTime = tvTTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaoBeiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for, so the
    // layout_ attributes on the layout's root element are not applied, and the view comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaoBeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than
    // parent, and bind needs that root to search from; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_bao_bei, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so the ids may sit at any depth, and a
   * tree inflated by other means is accepted as long as all 21 ids are present.
   */
  @NonNull
  public static ActivityBaoBeiBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    // On success the method ends through the return inside the block, so the code after the block
    // is reached only through a break.
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found.
      id = R.id.but_choice;
      // The assignment assumes the view with this id in the layout is an ImageView. A different
      // widget type fails here with ClassCastException and never reaches the missing-id message.
      ImageView butChoice = rootView.findViewById(id);
      if (butChoice == null) {
        break missingId;
      }

      id = R.id.et_BeiZhu;
      EditText etBeiZhu = rootView.findViewById(id);
      if (etBeiZhu == null) {
        break missingId;
      }

      id = R.id.et_Guwen;
      EditText etGuwen = rootView.findViewById(id);
      if (etGuwen == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.image_Guwen;
      ImageView imageGuwen = rootView.findViewById(id);
      if (imageGuwen == null) {
        break missingId;
      }

      id = R.id.image_LouYu;
      ImageView imageLouYu = rootView.findViewById(id);
      if (imageLouYu == null) {
        break missingId;
      }

      id = R.id.image_name;
      ImageView imageName = rootView.findViewById(id);
      if (imageName == null) {
        break missingId;
      }

      id = R.id.image_shouji;
      ImageView imageShouji = rootView.findViewById(id);
      if (imageShouji == null) {
        break missingId;
      }

      id = R.id.image_time;
      ImageView imageTime = rootView.findViewById(id);
      if (imageTime == null) {
        break missingId;
      }

      id = R.id.image_xingbie;
      ImageView imageXingbie = rootView.findViewById(id);
      if (imageXingbie == null) {
        break missingId;
      }

      id = R.id.rl_LouPan;
      RelativeLayout rlLouPan = rootView.findViewById(id);
      if (rlLouPan == null) {
        break missingId;
      }

      id = R.id.rl_sex;
      RelativeLayout rlSex = rootView.findViewById(id);
      if (rlSex == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = rootView.findViewById(id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rl_ZY_GuWen;
      RelativeLayout rlZYGuWen = rootView.findViewById(id);
      if (rlZYGuWen == null) {
        break missingId;
      }

      id = R.id.tv_cz;
      TextView tvCz = rootView.findViewById(id);
      if (tvCz == null) {
        break missingId;
      }

      id = R.id.tv_KhBb_tg;
      TextView tvKhBbTg = rootView.findViewById(id);
      if (tvKhBbTg == null) {
        break missingId;
      }

      id = R.id.tv_LouPan;
      AppCompatTextView tvLouPan = rootView.findViewById(id);
      if (tvLouPan == null) {
        break missingId;
      }

      id = R.id.tv_Sex;
      AppCompatTextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_T_time;
      AppCompatTextView tvTTime = rootView.findViewById(id);
      if (tvTTime == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a LinearLayout
      // fails with ClassCastException rather than with the missing-view message.
      return new ActivityBaoBeiBinding((LinearLayout) rootView, butChoice, etBeiZhu, etGuwen,
          etName, etPhone, imageGuwen, imageLouYu, imageName, imageShouji, imageTime, imageXingbie,
          rlLouPan, rlSex, rlTime, rlZYGuWen, tvCz, tvKhBbTg, tvLouPan, tvSex, tvSubmit, tvTTime);
    }
    // Turns the numeric id into its full resource name. Example: if et_phone is absent, the four
    // lookups before it succeed, id still holds R.id.et_phone, and the message ends in
    // ":id/et_phone". When several ids are missing, only the first one in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
