/*
 * Binds MyVideoActivity's views. The constructor fills four fields by id and routes clicks on
 * comm_back and textHx to onClick. unbind nulls the fields and removes both listeners, and throws
 * if called a second time.
 */
package com.example.loupan.MyActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.loupan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyVideoActivity_ViewBinding implements Unbinder {
  private MyVideoActivity target;

  private View commBackView;

  private View textHxView;

  public MyVideoActivity_ViewBinding(MyVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyVideoActivity_ViewBinding(final MyVideoActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable field is found once as a View, cast to ImageView for the activity field, and
    // the same View is kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.comm_back, "field 'commBack' and method 'onClick'");
    target.commBack = Utils.castView(view, R.id.comm_back, "field 'commBack'", ImageView.class);
    commBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.commTitle = Utils.findRequiredViewAsType(source, R.id.comm_title, "field 'commTitle'", TextView.class);
    // textHx is bound as an ImageView, matching the field type declared on MyVideoActivity.
    view = Utils.findRequiredView(source, R.id.textHx, "field 'textHx' and method 'onClick'");
    target.textHx = Utils.castView(view, R.id.textHx, "field 'textHx'", ImageView.class);
    textHxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // A missing refreshLayout id makes binding throw, which would otherwise surface later when
    // initData uses the field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets target be cleared first, so a second unbind throws
    // IllegalStateException.
    MyVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commBack = null;
    target.commTitle = null;
    target.textHx = null;
    target.rv = null;
    target.refreshLayout = null;

    commBackView.setOnClickListener(null);
    commBackView = null;
    textHxView.setOnClickListener(null);
    textHxView = null;
  }
}
