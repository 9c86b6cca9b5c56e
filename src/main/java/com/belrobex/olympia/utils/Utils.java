package com.belrobex.olympia.utils;

import android.content.Context;

/**
 * The stored user type: "0" for a customer, other values for employees.
 */
public class Utils {

    public static String getUserTypeSharePref(Context context) {
        return AppSharedPreference.getStringPreference(context, "preference_user_type", "0");
    }

    public static void insertUserTypePref(Context context, String userType) {
        AppSharedPreference.addStringPreference(context, "preference_user_type", userType);
    }
}
