package com.belrobex.olympia.utils;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A message with an OK button.
 */
public class AppAlertDialog {

    public static void showAlertMessage(Context context, String message) {
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }
}
