/*
 * Connects a BaoMingLatalyActivity to its layout. Each field is found by id under the source view
 * and cast to its declared type. The back and submit views get debouncing listeners that call the
 * activity's onViewClicked, and they are also kept here so unbind can detach those listeners after
 * nulling the activity's fields. unbind may run only once.
 */
package com.example.loupan.MyActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.loupan.R;

public class BaoMingLatalyActivity_ViewBinding implements Unbinder {
  private BaoMingLatalyActivity target;

  private View commBackView;

  private View tvSubmitView;

  public BaoMingLatalyActivity_ViewBinding(BaoMingLatalyActivity target) {
    // Searches the window's decor view, so the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public BaoMingLatalyActivity_ViewBinding(final BaoMingLatalyActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with its description if the id is missing or the view has the
    // wrong type, so the layout must define every id bound here.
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
    target.imageDynamic = Utils.findRequiredViewAsType(source, R.id.image_dynamic, "field 'imageDynamic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvLTime = Utils.findRequiredViewAsType(source, R.id.tv_l_time, "field 'tvLTime'", TextView.class);
    target.tvIsEnd = Utils.findRequiredViewAsType(source, R.id.tv_is_end, "field 'tvIsEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaoMingLatalyActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commBack = null;
    target.commTitle = null;
    target.textHx = null;
    target.imageDynamic = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvLTime = null;
    target.tvIsEnd = null;
    target.tvSubmit = null;

    commBackView.setOnClickListener(null);
    commBackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
