// Stands in for the KLP live-pull client SDK (native): logs to logcat and keeps the network handles it is given.
package com.ks.klppullclient;

import android.util.Log;

public final class KlpPullClient {
    private static final String TAG = "KlpPullClient";
    private static final long[] networkHandles = new long[2];

    private KlpPullClient() {
    }

    public static void postLog(KlpLogLevel level, String message) {
        if (level == KlpLogLevel.KlpLogLevel_Error) {
            Log.e(TAG, message);
        } else if (level == KlpLogLevel.KlpLogLevel_Debug) {
            Log.d(TAG, message);
        } else {
            Log.i(TAG, message);
        }
    }

    // type 0 is wifi, 1 mobile; 0 means no network.
    public static synchronized void UpdateNetworkHandle(int type, long handle) {
        networkHandles[type] = handle;
    }
}
