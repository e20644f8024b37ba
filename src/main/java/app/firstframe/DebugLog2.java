package app.firstframe;

import logging.Log2;

/**
 * Debug log of the page monitor's stages.
 */
public final class DebugLog2 {
    public static final String TAG = "PageMonitorDebug";

    public static void log(String msg) {
        Log2.debug(TAG, msg);
    }

    public static void logInitTime(long timestamp) {
        Log2.debug(TAG, "init at " + timestamp);
    }

    public static void logFirstFrame(String pageCode) {
        Log2.debug(TAG, "first frame of " + pageCode);
    }
}
