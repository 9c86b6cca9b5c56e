/*
 * Shows a message in a dialog whose OK button has no listener, so it just closes the dialog.
 */
package com.belrobex.olympia.utils;

import android.app.AlertDialog;
import android.content.Context;

public class AppAlertDialog {

    public static void showAlertMessage(Context context, String message) {
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }
}
