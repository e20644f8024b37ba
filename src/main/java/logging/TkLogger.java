package logging;

import android.util.Log;

public final class TkLogger {

    public static boolean debugEnabled;
    public static boolean consoleEnabled;

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void error(String message, Throwable throwable) {
        Log.e("TkLogger", message, throwable);
    }

    public static void logError(String message, Throwable throwable) {
        error(message, throwable);
    }

    public static void logException(String message, Throwable throwable) {
        error(message, throwable);
    }
}
