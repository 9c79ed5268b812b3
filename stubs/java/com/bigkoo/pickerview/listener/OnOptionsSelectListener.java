/*
 * Stand-in for Android-PickerView's OnOptionsSelectListener (com.bigkoo.pickerview.listener), a
 * small working replacement: told the confirmed option's index.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    /** options1 is the index of the confirmed option; the single-column picker gives 0 for the others. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
