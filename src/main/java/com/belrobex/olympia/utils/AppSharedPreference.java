/*
 * Reads and writes boolean and string settings in one private preferences file that the whole app
 * shares.
 */
package com.belrobex.olympia.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSharedPreference {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("olympia_preferences", Context.MODE_PRIVATE);
    }

    public static void addBooleanPreference(Context context, String key, boolean value) {
        // apply updates the in-memory copy at once and writes to disk in the background, so a read
        // right after this sees the new value.
        preferences(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBooleanPreference(Context context, String key, boolean defaultValue) {
        return preferences(context).getBoolean(key, defaultValue);
    }

    public static void addStringPreference(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static String getStringPreference(Context context, String key, String defaultValue) {
        return preferences(context).getString(key, defaultValue);
    }
}
