package app.rentarel.log;

import android.util.Log;

/** Log lines of the recommended-users (PYMK) feature, under one tag. */
public final class PymkLogger {
    public static void log(String tag, String message) {
        Log.i("PYMK-TAG", tag + " " + message);
    }
}
