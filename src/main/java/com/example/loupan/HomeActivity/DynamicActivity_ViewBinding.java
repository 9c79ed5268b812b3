/*
 * Binds seven view fields of DynamicActivity from a root view, and sends clicks on the back and
 * search views to onViewClicked through debouncing listeners. unbind clears those fields and
 * listeners and may be called only once.
 */
package com.example.loupan.HomeActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.loupan.R;

public class DynamicActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, and null afterwards marks the binding as released.
   */
  private DynamicActivity target;

  private View commBackView;

  private View tvSearchView;

  /**
   * Searches from the decor view, so the content view must already be set or the first lookup
   * throws.
   */
  @UiThread
  public DynamicActivity_ViewBinding(DynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicActivity_ViewBinding(final DynamicActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes the lookup throw IllegalStateException
    // naming the field in the description.
    view = Utils.findRequiredView(source, R.id.comm_back, "field 'commBack' and method 'onViewClicked'");
    target.commBack = Utils.castView(view, R.id.comm_back, "field 'commBack'", ImageView.class);
    commBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commTitle = Utils.findRequiredViewAsType(source, R.id.comm_title, "field 'commTitle'", TextView.class);
    target.textHx = Utils.findRequiredViewAsType(source, R.id.textHx, "field 'textHx'", TextView.class);
    // The image, list and edit-text views have no click handlers, so the binding keeps no
    // reference to them.
    target.imageSousuo = Utils.findRequiredViewAsType(source, R.id.image_sousuo, "field 'imageSousuo'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.etSearchNr = Utils.findRequiredViewAsType(source, R.id.et_searchNr, "field 'etSearchNr'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", AppCompatTextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commBack = null;
    target.commTitle = null;
    target.textHx = null;
    target.imageSousuo = null;
    target.rv = null;
    target.etSearchNr = null;
    target.tvSearch = null;

    // Detaching each listener removes the view's hold on a listener that captures the activity.
    commBackView.setOnClickListener(null);
    commBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
