package util;

import android.util.Log;

/** The web container's log: one info line under its tag. */
public final class Logger {
    private static final String TAG = "YodaLogger";

    private Logger() {
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
