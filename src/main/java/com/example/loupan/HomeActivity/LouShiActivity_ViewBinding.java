/*
 * Ties LouShiActivity's six view fields to its window's views with ButterKnife, and sends clicks
 * on the back and search icons to onViewClicked. The constructor looks up each required id and
 * also keeps the two clickable views here. unbind can run only once: it nulls the activity's
 * fields, then strips the two listeners through those kept views.
 */
package com.example.loupan.HomeActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.loupan.R;

public class LouShiActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this; null means the bindings are already gone, and a repeat call throws.
   */
  private LouShiActivity target;

  private View commBackClickView;

  private View imageSousuoClickView;

  @UiThread
  public LouShiActivity_ViewBinding(LouShiActivity target) {
    // Uses the decor view so ids are found anywhere in the window; the layout must already be set,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LouShiActivity_ViewBinding(final LouShiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.comm_back, "field 'commBack' and method 'onViewClicked'");
    target.commBack = Utils.castView(view, R.id.comm_back, "field 'commBack'", ImageView.class);
    commBackClickView = view;
    // The debouncing listener suppresses rapid repeat clicks, then passes the view to
    // onViewClicked, which dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commTitle = Utils.findRequiredViewAsType(source, R.id.comm_title, "field 'commTitle'", TextView.class);
    target.textHx = Utils.findRequiredViewAsType(source, R.id.textHx, "field 'textHx'", TextView.class);
    // image_sousuo is looked up once, and that same instance serves as both the field and the
    // click target.
    view = Utils.findRequiredView(source, R.id.image_sousuo, "field 'imageSousuo' and method 'onViewClicked'");
    target.imageSousuo = Utils.castView(view, R.id.image_sousuo, "field 'imageSousuo'", ImageView.class);
    imageSousuoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LouShiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commBack = null;
    target.commTitle = null;
    target.textHx = null;
    target.imageSousuo = null;
    target.rv = null;
    target.etSearch = null;

    // Listeners are detached through the stored views because the activity's fields were just
    // nulled; each listener captures the activity and would otherwise keep it reachable.
    commBackClickView.setOnClickListener(null);
    commBackClickView = null;
    imageSousuoClickView.setOnClickListener(null);
    imageSousuoClickView = null;
  }
}
