/*
 * Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view), a small working
 * replacement: one column of options (each item's toString), the confirmed index reported to the
 * OnOptionsSelectListener. The column carries the tag "options1".
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final WheelColumn column;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        column = new WheelColumn(options.context, "options1", options.textColorCenter, options.textColorOut);
        columns.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    public void setPicker(List<T> items) {
        List<String> labels = new ArrayList<>();
        for (T item : items) {
            // Every item is shown by its toString here; the library shows getPickerViewText() for
            // items that implement IPickerViewData.
            labels.add(String.valueOf(item));
        }
        column.setLabels(labels, options.option1);
    }

    @Override
    protected void returnData(View v) {
        options.optionsSelectListener.onOptionsSelect(column.getSelected(), 0, 0, v);
    }
}
