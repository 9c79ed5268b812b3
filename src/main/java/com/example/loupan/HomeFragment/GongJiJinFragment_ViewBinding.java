/*
 * Binds GongJiJinFragment's layout views into its fields and sends clicks on the years row, the
 * rate row and the submit view to the fragment's onClick, using ButterKnife helpers. The
 * constructor looks up each view by id and fails if one is missing or of the wrong type. It also
 * keeps each clickable view in a field of its own. unbind clears the fragment's fields and then
 * detaches the listeners through those kept views, and it works only once per binding.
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

public class GongJiJinFragment_ViewBinding implements Unbinder {
  private GongJiJinFragment target;

  private View rlYearsClickView;

  private View rlAccumulationClickView;

  private View tvSubmitClickView;

  public GongJiJinFragment_ViewBinding(final GongJiJinFragment target, View source) {
    this.target = target;

    View view;
    // The view is found once and used both for the typed field and for the listener, so the two
    // always refer to the same object.
    view = Utils.findRequiredView(source, R.id.rl_Years, "field 'rlYears' and method 'onClick'");
    target.rlYears = Utils.castView(view, R.id.rl_Years, "field 'rlYears'", RelativeLayout.class);
    rlYearsClickView = view;
    // Each listener forwards to the fragment's shared onClick, which tells the three apart by view
    // id; debouncing drops a click that arrives while an earlier one is still in progress.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_accumulation, "field 'rlAccumulation' and method 'onClick'");
    target.rlAccumulation = Utils.castView(view, R.id.rl_accumulation, "field 'rlAccumulation'", RelativeLayout.class);
    rlAccumulationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvYears = Utils.findRequiredViewAsType(source, R.id.tv_Years, "field 'tvYears'", AppCompatTextView.class);
    target.tvBenchmark = Utils.findRequiredViewAsType(source, R.id.tv_benchmark, "field 'tvBenchmark'", AppCompatTextView.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
  }

  @Override
  public void unbind() {
    GongJiJinFragment target = this.target;
    // A second call finds target already null and throws instead of running the nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlYears = null;
    target.rlAccumulation = null;
    target.tvSubmit = null;
    target.tvYears = null;
    target.tvBenchmark = null;
    target.etAmount = null;

    // Listeners are removed after the fields are nulled, so this step depends on the separately
    // kept click views.
    rlYearsClickView.setOnClickListener(null);
    rlYearsClickView = null;
    rlAccumulationClickView.setOnClickListener(null);
    rlAccumulationClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
  }
}
