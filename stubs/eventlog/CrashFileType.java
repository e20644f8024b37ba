// Stands in for the Kanas/Evmero log SDK's default LogListener behaviour: errors and events go to logcat.
package eventlog;

import android.util.Log;

public final class CrashFileType {
    private static final String TAG = "EvmeroLog";

    public static void logError(LogListener listener, Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void logEvent(LogListener listener, String tag, String message) {
        Log.d(TAG, tag + ": " + message);
    }
}
