/*
 * Binds the activity_user_information layout. inflate builds the tree from that resource and
 * passes its root to bind. bind finds the six required children by id and hands them, together
 * with the root, to the private constructor. A binding object exists only when all six lookups
 * returned views, and getRoot returns its RelativeLayout root.
 */
package com.example.loupan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.loupan.R;
import com.example.loupan.Utils.CircleImageView;

public final class ActivityUserInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final CircleImageView imageHeader;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlTX;

  @NonNull
  public final TextView tvSubmit;

  private ActivityUserInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etName, @NonNull CircleImageView imageHeader,
      @NonNull ImageView imageRight, @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlTX,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etName = etName;
    this.imageHeader = imageHeader;
    this.imageRight = imageRight;
    this.rlName = rlName;
    this.rlTX = rlTX;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's root rather than parent.
    // Attaching is done separately afterwards and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_user_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInformationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.image_header;
      // The header must be a CircleImageView in the layout, otherwise this assignment throws
      // ClassCastException.
      CircleImageView imageHeader = rootView.findViewById(id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = rootView.findViewById(id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = rootView.findViewById(id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_TX;
      RelativeLayout rlTX = rootView.findViewById(id);
      if (rlTX == null) {
        break missingId;
      }

      // This layout declares the submit view as tv_Submit, with a capital S, while the other two
      // bindings look up tv_submit. The lookup must match the exact name declared in this layout.
      id = R.id.tv_Submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after all six lookups pass, so a root of another
      // type fails with ClassCastException instead of with the missing-view message.
      return new ActivityUserInformationBinding((RelativeLayout) rootView, etName, imageHeader,
          imageRight, rlName, rlTX, tvSubmit);
    }
    // Example: if rl_TX is absent, the first four lookups succeed and id still holds R.id.rl_TX
    // when the block breaks, so the message ends with that id's full resource name, ending in
    // ":id/rl_TX".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
