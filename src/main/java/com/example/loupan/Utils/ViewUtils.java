/*
 * Keeps at most one loading dialog at a time in a static field. Creating a new dialog dismisses
 * the old one, and cancelling works on whatever dialog is current.
 */
package com.example.loupan.Utils;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * The loading dialog shown while a file uploads. One is kept at a time, so cancelLoadingDialog
 * needs no handle.
 */
public class ViewUtils {

    private static Dialog loadingDialog;

    public static Dialog createLoadingDialog(Context context, String msg) {
        // Dismissing the previous dialog first keeps two loading dialogs from stacking if uploads
        // overlap.
        cancelLoadingDialog();
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(msg);
        // The back key cannot close the dialog, so only cancelLoadingDialog ends it.
        dialog.setCancelable(false);
        dialog.show();
        loadingDialog = dialog;
        return dialog;
    }

    public static void cancelLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // The field is cleared even when the dialog was not showing, so a stale dialog is never
        // dismissed later.
        loadingDialog = null;
    }
}
