/*
 * Connects XinWenActivity's annotated fields and its onViewClicked handler to the views of its
 * layout, and releases them again in unbind. The one-argument constructor searches the window's
 * decor view, so the content view must be set before it runs. Each lookup is required, so a
 * missing id or a view of the wrong type fails at bind time with a message naming the field. The
 * back and search views get debounced listeners that both forward to onViewClicked, which tells
 * them apart by id.
 */
package com.example.loupan.HomeActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.loupan.R;

public class XinWenActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private XinWenActivity target;

  /**
   * Kept apart from target.commBack so unbind can still detach the listener after the target's
   * fields are nulled.
   */
  private View commBackView;

  private View tvSearchView;

  public XinWenActivity_ViewBinding(XinWenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XinWenActivity_ViewBinding(final XinWenActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.comm_back, "field 'commBack' and method 'onViewClicked'");
    target.commBack = Utils.castView(view, R.id.comm_back, "field 'commBack'", ImageView.class);
    commBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not trigger onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commTitle = Utils.findRequiredViewAsType(source, R.id.comm_title, "field 'commTitle'", TextView.class);
    target.textHx = Utils.findRequiredViewAsType(source, R.id.textHx, "field 'textHx'", TextView.class);
    target.imageSousuo = Utils.findRequiredViewAsType(source, R.id.image_sousuo, "field 'imageSousuo'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", AppCompatTextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearchNr = Utils.findRequiredViewAsType(source, R.id.et_searchNr, "field 'etSearchNr'", EditText.class);
  }

  @Override
  public void unbind() {
    XinWenActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commBack = null;
    target.commTitle = null;
    target.textHx = null;
    target.imageSousuo = null;
    target.rv = null;
    target.tvSearch = null;
    target.etSearchNr = null;

    // Listeners are removed so the views no longer reach the activity through onViewClicked once
    // unbound.
    commBackView.setOnClickListener(null);
    commBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
