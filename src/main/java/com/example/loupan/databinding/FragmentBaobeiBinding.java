/*
 * Binds the fragment_baobei layout. It looks up the same ids as the ActivityBaoBei binding plus
 * comm_title, but reads but_choice as a CheckBox and et_Guwen as an AppCompatTextView. The
 * one-argument inflate delegates to the three-argument one, which inflates the resource without
 * attaching and passes the root to bind. bind checks all 22 ids before calling the private
 * constructor, so a binding never holds a null field.
 */
package com.example.loupan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class FragmentBaobeiBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the root to that type after all lookups succeed;
   * getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CheckBox here, so the layout's but_choice must be a CheckBox or a subclass; the
   * activity binding reads the same id as an ImageView.
   */
  @NonNull
  public final CheckBox butChoice;

  @NonNull
  public final TextView commTitle;

  @NonNull
  public final EditText etBeiZhu;

  @NonNull
  public final AppCompatTextView etGuwen;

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
   * Called only from bind, once all 22 lookups have returned non-null views; it stores the
   * references as given.
   */
  private FragmentBaobeiBinding(@NonNull LinearLayout rootView, @NonNull CheckBox butChoice,
      @NonNull TextView commTitle, @NonNull EditText etBeiZhu, @NonNull AppCompatTextView etGuwen,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull ImageView imageGuwen,
      @NonNull ImageView imageLouYu, @NonNull ImageView imageName, @NonNull ImageView imageShouji,
      @NonNull ImageView imageTime, @NonNull ImageView imageXingbie,
      @NonNull RelativeLayout rlLouPan, @NonNull RelativeLayout rlSex, @NonNull RelativeLayout rlTime,
      @NonNull RelativeLayout rlZYGuWen, @NonNull TextView tvCz, @NonNull TextView tvKhBbTg,
      @NonNull AppCompatTextView tvLouPan, @NonNull AppCompatTextView tvSex,
      @NonNull TextView tvSubmit, @NonNull AppCompatTextView tvTTime) {
    this.rootView = rootView;
    this.butChoice = butChoice;
    this.commTitle = commTitle;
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
  public static FragmentBaobeiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root is detached, and its root
    // element's layout_ attributes have no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaobeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the inflated root, not parent, and bind
    // needs that root to search from.
    View root = inflater.inflate(R.layout.fragment_baobei, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and every descendant, so bind also accepts a tree inflated by
   * other means, as long as all 22 ids are present with the expected types.
   */
  @NonNull
  public static FragmentBaobeiBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    // Success leaves through the return at the end of the block; only a break reaches the
    // exception below it.
    missingId: {
      id = R.id.but_choice;
      CheckBox butChoice = rootView.findViewById(id);
      if (butChoice == null) {
        break missingId;
      }

      // comm_title is required here, but the activity binding does not look it up.
      id = R.id.comm_title;
      TextView commTitle = rootView.findViewById(id);
      if (commTitle == null) {
        break missingId;
      }

      id = R.id.et_BeiZhu;
      EditText etBeiZhu = rootView.findViewById(id);
      if (etBeiZhu == null) {
        break missingId;
      }

      id = R.id.et_Guwen;
      // et_Guwen is read as a text view, not an EditText. It must be an AppCompatTextView or a
      // subclass for this assignment to succeed.
      AppCompatTextView etGuwen = rootView.findViewById(id);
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

      // tv_T_time is the last lookup, so it is reported only if all 21 ids before it were found.
      id = R.id.tv_T_time;
      AppCompatTextView tvTTime = rootView.findViewById(id);
      if (tvTTime == null) {
        break missingId;
      }

      // The LinearLayout cast runs after every lookup, so a root of another type throws
      // ClassCastException even when all ids are present.
      return new FragmentBaobeiBinding((LinearLayout) rootView, butChoice, commTitle, etBeiZhu,
          etGuwen, etName, etPhone, imageGuwen, imageLouYu, imageName, imageShouji, imageTime,
          imageXingbie, rlLouPan, rlSex, rlTime, rlZYGuWen, tvCz, tvKhBbTg, tvLouPan, tvSex,
          tvSubmit, tvTTime);
    }
    // Worked case: if both comm_title and tv_cz are missing, the break at comm_title comes first.
    // id then holds R.id.comm_title, and only that name, ending in ":id/comm_title", appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
