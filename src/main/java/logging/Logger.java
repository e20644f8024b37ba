package logging;

import android.util.Log;

public class Logger {

    private static final Logger INSTANCE = new Logger();
    private static final String DEFAULT_TAG = "Logger";

    public static Logger get() {
        return INSTANCE;
    }

    public static Logger getInstance() {
        return INSTANCE;
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void info(String msg) {
        Log.i(DEFAULT_TAG, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void log(String msg) {
        Log.i(DEFAULT_TAG, msg);
    }

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public void e(String msg) {
        Log.e(DEFAULT_TAG, msg);
    }

    public void d(String msg) {
        Log.d(DEFAULT_TAG, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void error(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }

    public static void printStackTrace(String tag, Throwable tr) {
        Log.e(tag, Log.getStackTraceString(tr));
    }

    public static void warn(String msg) {
        Log.w(DEFAULT_TAG, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String msg, Throwable tr) {
        Log.e(DEFAULT_TAG, msg, tr);
    }

    public static void logException(Throwable tr) {
        Log.e(DEFAULT_TAG, Log.getStackTraceString(tr));
    }
}
