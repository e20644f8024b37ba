package weblog;

import android.util.Log;

public final class LogPrinter {
    public static final LogPrinter INSTANCE = new LogPrinter();

    public void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public void warn(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
