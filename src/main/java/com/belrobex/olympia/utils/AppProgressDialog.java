/*
 * Shows one app-wide spinner dialog at a time and closes it.
 */
package com.belrobex.olympia.utils;

import android.app.ProgressDialog;
import android.content.Context;

public class AppProgressDialog {

    private static ProgressDialog dialog;

    public static void showDialog(Context context, String title, String message) {
        // Closes any dialog still showing so the earlier one is not left on screen.
        closeDialog();
        dialog = ProgressDialog.show(context, title, message, true, true);
    }

    public static void closeDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
