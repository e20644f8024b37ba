package pageutil;

import logging.Log2;

/** The page monitor's debug log of hybrid-page events. */
public final class DebugLog2 {
    private static final String TAG = "PageMonitor Debug";

    private DebugLog2() {
    }

    public static void logError(String message) {
        Log2.e(TAG, message);
    }

    /** An event of the page at the given time (elapsed realtime). */
    public static void logEvent(long timestamp) {
        Log2.d(TAG, "event at " + timestamp);
    }
}
