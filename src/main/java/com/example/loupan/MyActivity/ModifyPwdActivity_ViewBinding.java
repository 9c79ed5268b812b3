/*
 * Connects a ModifyPwdActivity to its layout. The constructor finds the title text and three edit
 * fields by id and stores them in the activity's fields. It routes clicks on the comm_back and
 * tj_tv views to the activity's onClick. unbind reverses this by nulling the fields and detaching
 * both listeners.
 */
package com.example.loupan.MyActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.loupan.R;

public class ModifyPwdActivity_ViewBinding implements Unbinder {
  private ModifyPwdActivity target;

  private View commBackView;

  private View tjTvView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity layout.
   */
  public ModifyPwdActivity_ViewBinding(ModifyPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The required lookups throw if an id is missing or has the wrong view type, so the layout must
   * contain all six ids before the activity is bound.
   */
  public ModifyPwdActivity_ViewBinding(final ModifyPwdActivity target, View source) {
    this.target = target;

    View view;
    target.commTitle = Utils.findRequiredViewAsType(source, R.id.comm_title, "field 'commTitle'", TextView.class);
    target.xmmEt = Utils.findRequiredViewAsType(source, R.id.xmm_et, "field 'xmmEt'", EditText.class);
    target.xmmEt1 = Utils.findRequiredViewAsType(source, R.id.xmm_et1, "field 'xmmEt1'", EditText.class);
    target.jmmEt = Utils.findRequiredViewAsType(source, R.id.jmm_et, "field 'jmmEt'", EditText.class);
    // The view is kept in commBackView only so unbind can detach its listener later. The
    // debouncing listener suppresses rapid repeat clicks before calling onClick.
    view = Utils.findRequiredView(source, R.id.comm_back, "method 'onClick'");
    commBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tj_tv, "method 'onClick'");
    tjTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind hit the null
    // check and throw, instead of clearing twice.
    ModifyPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commTitle = null;
    target.xmmEt = null;
    target.xmmEt1 = null;
    target.jmmEt = null;

    commBackView.setOnClickListener(null);
    commBackView = null;
    tjTvView.setOnClickListener(null);
    tjTvView = null;
  }
}
