/*
 * Stand-in for Android-PickerView's BasePickerView (com.bigkoo.pickerview.view), a small working
 * replacement built in code: a bar with 取消 and 确定 over the picker's columns, shown in a Dialog
 * (isDialog) or laid over the activity's DecorView. Views carry tags a test can find them by:
 * "cancel", "submit" and each column's (see the subclasses).
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {

    protected final PickerOptions options;
    /** The columns go in here. */
    protected final LinearLayout columns;
    private final FrameLayout rootView;
    private final LinearLayout contentContainer;
    private Dialog dialog;
    private View clickView;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setClickable(true);
        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setBackgroundColor(options.titleBgColor);
        titleBar.addView(button("cancel", "取消", options.cancelColor, false));
        titleBar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        titleBar.addView(button("submit", "确定", options.submitColor, true));
        contentContainer.addView(titleBar);
        columns = new LinearLayout(context);
        columns.setBackgroundColor(options.bgColor);
        contentContainer.addView(columns, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, WheelColumn.dp(context, WheelColumn.HEIGHT_DP)));
        rootView = new FrameLayout(context);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (options.isDialog) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(rootView);
            dialog.setCanceledOnTouchOutside(options.cancelable);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            rootView.setBackgroundColor(0x60000000);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (BasePickerView.this.options.cancelable) {
                        dismiss();
                    }
                }
            });
        }
    }

    private TextView button(String tag, String text, int color, final boolean submit) {
        TextView button = new TextView(options.context);
        button.setTag(tag);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(16);
        int pad = WheelColumn.dp(options.context, 12);
        button.setPadding(pad * 2, pad, pad * 2, pad);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (submit) {
                    returnData(clickView);
                }
                dismiss();
            }
        });
        return button;
    }

    /** Hands the chosen value to the listener; v is the view given to show(View). */
    protected abstract void returnData(View v);

    /** Only with isDialog(true); null otherwise. */
    public Dialog getDialog() {
        return dialog;
    }

    /** The bar and the columns, inside a FrameLayout. */
    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    /**
     * Attaches the overlay straight away, without the slide-in animation the library plays by
     * default.
     */
    public void show() {
        if (dialog != null) {
            dialog.show();
        } else if (rootView.getParent() == null) {
            ((ViewGroup) ((Activity) options.context).getWindow().getDecorView()).addView(rootView,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** As show(); v is handed back to the listener on confirmation. */
    public void show(View v) {
        clickView = v;
        show();
    }

    /**
     * Takes the overlay off at once, unlike the library, which by default plays an exit animation
     * and detaches the view only when that animation ends.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }
}
