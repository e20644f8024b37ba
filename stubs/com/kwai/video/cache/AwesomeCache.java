// Stand-in for the Kwai player SDK's media cache: nothing is cached on this machine; the adaptive net type comes from the connectivity service.
package com.kwai.video.cache;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AwesomeCache {
    public static boolean isFullyCached(String cacheKey) {
        return false;
    }

    public static class VodAdaptive {
        private static final int NET_TYPE_UNKNOWN = 0;
        private static final int NET_TYPE_WIFI = 1;
        private static final int NET_TYPE_MOBILE = 2;

        public static int getAdaptiveNetType(Context context) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return NET_TYPE_UNKNOWN;
            }
            return info.getType() == ConnectivityManager.TYPE_WIFI ? NET_TYPE_WIFI : NET_TYPE_MOBILE;
        }
    }
}
