/*
 * Asks ConnectivityManager whether a network is active and connected.
 */
package com.belrobex.olympia.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AppNetworkConnectivity {

    /**
     * Whether the device has a connected network.
     */
    public static boolean isInternetConnectivityAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // With no active network, getActiveNetworkInfo returns null, which counts as offline.
        return networkInfo != null && networkInfo.isConnected();
    }
}
