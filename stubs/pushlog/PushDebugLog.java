// Stands in for the push SDK's debug log: writes to logcat.
package pushlog;

import android.util.Log;

public final class PushDebugLog {
    private PushDebugLog() {
    }

    public static void log(String msg) {
        Log.d("PushDebugLog", msg);
    }
}
