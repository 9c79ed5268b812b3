/*
 * Part of the stand-in for Android-PickerView (com.bigkoo.pickerview.view), a small working
 * replacement: one scrolling column of labels; a tap chooses a row, shown in the centre colour and
 * scrolled to the middle (the padding lets the first and last rows reach it).
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

class WheelColumn extends ListView {

    static final int HEIGHT_DP = 220;
    private static final int ROW_DP = 44;

    private final int colorCenter;
    private final int colorOut;
    private List<String> labels = new ArrayList<>();
    private int selected;
    private Runnable onChange;

    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return labels.size();
        }

        @Override
        public Object getItem(int position) {
            return labels.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = (TextView) convertView;
            if (row == null) {
                row = new TextView(getContext());
                row.setGravity(Gravity.CENTER);
                row.setTextSize(18);
                row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(getContext(), ROW_DP)));
            }
            row.setText(labels.get(position));
            row.setTextColor(position == selected ? colorCenter : colorOut);
            return row;
        }
    };

    WheelColumn(Context context, String tag, int colorCenter, int colorOut) {
        super(context);
        this.colorCenter = colorCenter;
        this.colorOut = colorOut;
        setTag(tag);
        setDivider(null);
        setVerticalScrollBarEnabled(false);
        int centre = dp(context, (HEIGHT_DP - ROW_DP) / 2);
        setPadding(0, centre, 0, centre);
        setClipToPadding(false);
        setAdapter(adapter);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                choose(position);
                if (onChange != null) {
                    onChange.run();
                }
            }
        });
    }

    void setOnChange(Runnable onChange) {
        this.onChange = onChange;
    }

    void setLabels(List<String> labels, int selected) {
        this.labels = labels;
        choose(Math.max(0, Math.min(selected, labels.size() - 1)));
    }

    private void choose(int position) {
        selected = position;
        adapter.notifyDataSetChanged();
        setSelectionFromTop(position, getPaddingTop());
    }

    int getSelected() {
        return selected;
    }

    static int dp(Context context, int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
