// Stand-in for the Obiwan SDK's log printer: writes to logcat.
package logging;

import android.util.Log;

public final class LogPrinter {
    private LogPrinter() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
