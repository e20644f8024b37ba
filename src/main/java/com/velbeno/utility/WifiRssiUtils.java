package com.velbeno.utility;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import appcontext.AppContextHolder;

/**
 * The signal strength of the current Wi-Fi connection, without a Context argument.
 */
public final class WifiRssiUtils {
    public static int getRssi() {
        WifiManager wifiManager = (WifiManager) AppContextHolder.appContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager != null ? wifiManager.getConnectionInfo() : null;
        return info != null ? info.getRssi() : 0;
    }
}
