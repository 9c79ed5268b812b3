/*
 * Binds nine views of the profile-edit layout into UserInformationActivity's fields and routes
 * clicks on the back button, the avatar row and the submit label to its shared onClick. Required
 * lookups throw if an id is absent or, via the given class, if the view has a different type.
 * unbind clears every field and listener and may be called only once.
 */
package com.example.loupan.MyActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.loupan.R;
import com.example.loupan.Utils.CircleImageView;

public class UserInformationActivity_ViewBinding implements Unbinder {
  private UserInformationActivity target;

  private View commBackView;

  /**
   * Held here so the avatar row's listener can be removed in unbind after the activity's rlTX
   * field is cleared.
   */
  private View rlTXView;

  private View tvSubmitView;

  /**
   * Uses the decor view as the root, so the layout must already be in place when this constructor
   * runs.
   */
  public UserInformationActivity_ViewBinding(UserInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInformationActivity_ViewBinding(final UserInformationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.comm_back, "field 'commBack' and method 'onClick'");
    target.commBack = Utils.castView(view, R.id.comm_back, "field 'commBack'", ImageView.class);
    commBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commTitle = Utils.findRequiredViewAsType(source, R.id.comm_title, "field 'commTitle'", TextView.class);
    target.textHx = Utils.findRequiredViewAsType(source, R.id.textHx, "field 'textHx'", TextView.class);
    // The layout view must really be a CircleImageView, or this lookup throws instead of returning
    // a view of another type.
    target.imageHeader = Utils.findRequiredViewAsType(source, R.id.image_header, "field 'imageHeader'", CircleImageView.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'imageRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_TX, "field 'rlTX' and method 'onClick'");
    target.rlTX = Utils.castView(view, R.id.rl_TX, "field 'rlTX'", RelativeLayout.class);
    rlTXView = view;
    // Debouncing means a second tap that comes while the first is still being handled does not
    // open a second picker popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_Submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_Submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInformationActivity target = this.target;
    // Nulling target first makes a repeat call fail here, before it could touch fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commBack = null;
    target.commTitle = null;
    target.textHx = null;
    target.imageHeader = null;
    target.imageRight = null;
    target.rlTX = null;
    target.etName = null;
    target.rlName = null;
    target.tvSubmit = null;

    // Removing the listeners stops the views from keeping a reference through them to the activity
    // after unbind.
    commBackView.setOnClickListener(null);
    commBackView = null;
    rlTXView.setOnClickListener(null);
    rlTXView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
