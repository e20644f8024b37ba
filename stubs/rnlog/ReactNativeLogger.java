// Stands in for the KRN SDK's React Native logger: writes each level to the Android log.
package rnlog;

import android.util.Log;

public final class ReactNativeLogger {
    private static final ReactNativeLogger INSTANCE = new ReactNativeLogger();

    public static ReactNativeLogger getInstance() {
        return INSTANCE;
    }

    public void logVerbose(String tag, String msg, Throwable tr) {
        Log.v(tag, msg, tr);
    }

    public void logDebug(String tag, String msg, Throwable tr) {
        Log.d(tag, msg, tr);
    }

    public void logWarn(String tag, String msg, Throwable tr) {
        Log.w(tag, msg, tr);
    }

    public void logError(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
