/*
 * Wires BannerActivity's annotated fields to views found under a root view, by default the
 * activity's decor view. It sends taps on the back and textHx views to BannerActivity.onClick
 * through debouncing listeners. A required view that is missing makes the lookup throw during
 * construction, with a message naming the field. unbind clears the fields and both listeners, and
 * it may run only once: a second call throws IllegalStateException.
 */
package com.example.loupan.HomeActivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.loupan.R;

public class BannerActivity_ViewBinding implements Unbinder {
  private BannerActivity target;

  /**
   * Kept so that unbind can remove the listener from the same view it was set on.
   */
  private View commBackView;

  private View textHxView;

  public BannerActivity_ViewBinding(BannerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BannerActivity_ViewBinding(final BannerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.comm_back, "field 'commBack' and method 'onClick'");
    target.commBack = Utils.castView(view, R.id.comm_back, "field 'commBack'", ImageView.class);
    commBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through, so onClick can tell the two views apart by id.
        target.onClick(p0);
      }
    });
    target.commTitle = Utils.findRequiredViewAsType(source, R.id.comm_title, "field 'commTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textHx, "field 'textHx' and method 'onClick'");
    target.textHx = Utils.castView(view, R.id.textHx, "field 'textHx'", TextView.class);
    textHxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    BannerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail the null check above.
    this.target = null;

    target.commBack = null;
    target.commTitle = null;
    target.textHx = null;
    target.webView = null;

    commBackView.setOnClickListener(null);
    commBackView = null;
    textHxView.setOnClickListener(null);
    textHxView = null;
  }
}
