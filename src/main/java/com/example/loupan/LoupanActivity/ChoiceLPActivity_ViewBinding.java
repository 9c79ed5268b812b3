/*
 * Wires ChoiceLPActivity's annotated fields to views found under a root view and routes clicks on
 * the back and search views to onViewClicked. The constructor fills the fields and attaches
 * debounced listeners. unbind nulls the fields, detaches both listeners, and refuses a second
 * call.
 */
package com.example.loupan.LoupanActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.loupan.R;

public class ChoiceLPActivity_ViewBinding implements Unbinder {
  private ChoiceLPActivity target;

  private View commBackView;

  private View tvSearchView;

  public ChoiceLPActivity_ViewBinding(ChoiceLPActivity target) {
    // With no root given, the window's decor view is used for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ChoiceLPActivity_ViewBinding(final ChoiceLPActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method from the
    // description string.
    view = Utils.findRequiredView(source, R.id.comm_back, "field 'commBack' and method 'onViewClicked'");
    target.commBack = Utils.castView(view, R.id.comm_back, "field 'commBack'", ImageView.class);
    commBackView = view;
    // The DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commTitle = Utils.findRequiredViewAsType(source, R.id.comm_title, "field 'commTitle'", TextView.class);
    target.textHx = Utils.findRequiredViewAsType(source, R.id.textHx, "field 'textHx'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.imageSousuo = Utils.findRequiredViewAsType(source, R.id.image_sousuo, "field 'imageSousuo'", ImageView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.llSousuo = Utils.findRequiredViewAsType(source, R.id.ll_sousuo, "field 'llSousuo'", LinearLayout.class);
    // tv_search has no field, only a click handler, so the view is kept here solely so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChoiceLPActivity target = this.target;
    // A null target means unbind already ran; a second call fails instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commBack = null;
    target.commTitle = null;
    target.textHx = null;
    target.rv = null;
    target.imageSousuo = null;
    target.etTitle = null;
    target.llSousuo = null;

    // The listeners are removed as well, because they hold a reference to the activity.
    commBackView.setOnClickListener(null);
    commBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
