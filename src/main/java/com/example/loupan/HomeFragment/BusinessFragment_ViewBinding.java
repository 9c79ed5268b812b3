/*
 * Binds BusinessFragment's layout views into its fields and sends clicks on the years row, the
 * interest row and the submit view to its single onClick, using ButterKnife helpers. The
 * constructor finds each view by id under the source view and fails if one is missing or of the
 * wrong type. It keeps each clickable view in a field of its own. unbind must then be called
 * exactly once: it clears the fragment's fields and detaches the click listeners, so neither
 * object keeps the views alive.
 */
package com.example.loupan.HomeFragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.loupan.R;

public class BusinessFragment_ViewBinding implements Unbinder {
  private BusinessFragment target;

  private View rlYearsClickView;

  private View rlInterestClickView;

  private View tvSubmitClickView;

  public BusinessFragment_ViewBinding(final BusinessFragment target, View source) {
    this.target = target;

    View view;
    // The description strings name the field and, where there is one, the method, so a missing or
    // wrongly typed view fails with a message that points at the right member.
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    target.tvYears = Utils.findRequiredViewAsType(source, R.id.tv_Years, "field 'tvYears'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_Years, "field 'rlYears' and method 'onClick'");
    target.rlYears = Utils.castView(view, R.id.rl_Years, "field 'rlYears'", RelativeLayout.class);
    // The clickable view is kept here, apart from the fragment's field, because unbind nulls that
    // field first and still needs this reference to remove the listener.
    rlYearsClickView = view;
    // All three listeners call the same onClick, so the fragment tells them apart by view id; the
    // debouncing listener drops a click that arrives while an earlier one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvInterest = Utils.findRequiredViewAsType(source, R.id.tv_interest, "field 'tvInterest'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_interest, "field 'rlInterest' and method 'onClick'");
    target.rlInterest = Utils.castView(view, R.id.rl_interest, "field 'rlInterest'", RelativeLayout.class);
    rlInterestClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etBasic = Utils.findRequiredViewAsType(source, R.id.et_basic, "field 'etBasic'", EditText.class);
    target.etCommercial = Utils.findRequiredViewAsType(source, R.id.et_Commercial, "field 'etCommercial'", EditText.class);
    // A plain View with no type check, since the fragment's field is declared as View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessFragment target = this.target;
    // target is nulled on the first call, so a second call throws here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAmount = null;
    target.tvYears = null;
    target.rlYears = null;
    target.tvInterest = null;
    target.rlInterest = null;
    target.etBasic = null;
    target.etCommercial = null;
    target.view = null;
    target.tvSubmit = null;

    // Removing the listeners drops their references to the fragment, which the anonymous classes
    // hold through the captured target.
    rlYearsClickView.setOnClickListener(null);
    rlYearsClickView = null;
    rlInterestClickView.setOnClickListener(null);
    rlInterestClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
  }
}
