// Stand-in for the Kwai efficiency tools SDK's helpers: its logger writes to logcat.
package floattools;

import android.util.Log;

public final class Tools {
    public static final class Logger {
        public static final Logger INSTANCE = new Logger();

        public void info(String tag, String message) {
            Log.i(tag, message);
        }
    }
}
