/*
 * Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view), a small working
 * replacement: a column for each field the type turns on (tags "year", "month", "day", "hour",
 * "minute", "second"; years 1900 to 2100, days as many as the chosen month has), starting at now;
 * each move is reported to the OnTimeSelectChangeListener, the confirmed date to the
 * OnTimeSelectListener. Fields without a column keep today's date, or 0 for the time of day.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] TAGS = {"year", "month", "day", "hour", "minute", "second"};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final WheelColumn[] wheels = new WheelColumn[FIELDS.length];
    private final Calendar calendar = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        calendar.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < FIELDS.length; i++) {
            if (options.type[i]) {
                wheels[i] = new WheelColumn(options.context, TAGS[i], options.textColorCenter, options.textColorOut);
                wheels[i].setOnChange(new Runnable() {
                    @Override
                    public void run() {
                        readColumns();
                        fillColumns();
                        if (TimePickerView.this.options.timeSelectChangeListener != null) {
                            TimePickerView.this.options.timeSelectChangeListener.onTimeSelectChanged(calendar.getTime());
                        }
                    }
                });
                columns.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            } else if (i > 2) {
                calendar.set(FIELDS[i], 0);
            }
        }
        fillColumns();
    }

    private int min(int i) {
        return i == 0 ? START_YEAR : calendar.getActualMinimum(FIELDS[i]);
    }

    private int max(int i) {
        return i == 0 ? END_YEAR : calendar.getActualMaximum(FIELDS[i]);
    }

    /** Lists each column's values (the days of the chosen month) and marks the calendar's. */
    private void fillColumns() {
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] != null) {
                List<String> labels = new ArrayList<>();
                for (int value = min(i); value <= max(i); value++) {
                    labels.add((FIELDS[i] == Calendar.MONTH ? value + 1 : value) + UNITS[i]);
                }
                wheels[i].setLabels(labels, calendar.get(FIELDS[i]) - min(i));
            }
        }
    }

    /** Sets the calendar from the columns; a day past the end of the new month becomes its last. */
    private void readColumns() {
        int day = wheels[2] != null ? wheels[2].getSelected() + 1 : calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] != null && i != 2) {
                calendar.set(FIELDS[i], min(i) + wheels[i].getSelected());
            }
        }
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    @Override
    protected void returnData(View v) {
        readColumns();
        options.timeSelectListener.onTimeSelect(calendar.getTime(), v);
    }
}
