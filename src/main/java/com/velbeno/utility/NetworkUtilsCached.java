package com.velbeno.utility;

import appcontext.AppContextHolder;
import util.NetworkUtils2;

/**
 * The network state of the app's own context, without a Context argument.
 */
public final class NetworkUtilsCached {
    public static boolean isNetworkConnected() {
        return NetworkUtils2.isNetworkConnected(AppContextHolder.appContext);
    }

    public static boolean isWifiConnected() {
        return NetworkUtils2.isWifiConnected(AppContextHolder.appContext);
    }

    public static String getActiveNetworkTypeName() {
        return NetworkUtils2.getActiveNetworkTypeName(AppContextHolder.appContext);
    }
}
