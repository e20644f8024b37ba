// Stands in for the Kwai privacy SDK's interceptor of Wi-Fi scans; it passes each read through to Android.
package com.kwai.sdk.privacy.interceptors;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import java.util.List;

public final class WifiManagerInterceptor {

    public static List<ScanResult> getScanResults(WifiManager manager) {
        return manager.getScanResults();
    }
}
