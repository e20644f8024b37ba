package listlog;

import android.util.Log;

/**
 * Log of the list component kit.
 */
public class ListLogger {
    private static final ListLogger INSTANCE = new ListLogger();

    public static ListLogger getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String message) {
        Log.i(tag, message);
    }
}
