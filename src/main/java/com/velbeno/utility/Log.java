package com.velbeno.utility;

public class Log {

    public enum LEVEL {
        VERBOSE,
        DEBUG,
        INFO,
        WARN,
        ERROR
    }

    public interface Logger {
        void log(LEVEL level, String tag, String message, Throwable throwable);
    }

    public static void v(String tag, String msg) {
        android.util.Log.v(tag, msg);
    }

    public static void verbose(String tag, String msg) {
        android.util.Log.v(tag, msg);
    }

    public static void verbose(String tag, String msg, Throwable tr) {
        android.util.Log.v(tag, msg, tr);
    }

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }

    public static void b(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }

    public static void debug(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }

    public static void debug(String tag, String msg, Throwable tr) {
        android.util.Log.d(tag, msg, tr);
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }

    public static void g(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }

    public static void info(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }

    public static void info(String tag, String msg, Throwable tr) {
        android.util.Log.i(tag, msg, tr);
    }

    public static void log(LEVEL level, String msg, String tag, Throwable tr) {
        String text = (msg != null ? msg + "\n" : "") + android.util.Log.getStackTraceString(tr);
        android.util.Log.println(android.util.Log.VERBOSE + level.ordinal(), tag, text);
    }

    public static void log(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }

    public static void write(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }

    public static void print(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        android.util.Log.w(tag, msg);
    }

    public static void warn(String tag, String msg) {
        android.util.Log.w(tag, msg);
    }

    public static void warn(String tag, Throwable tr) {
        android.util.Log.w(tag, tr);
    }

    public static void warn(String tag, String msg, Throwable tr) {
        android.util.Log.w(tag, msg, tr);
    }

    public static void o(String tag, String msg, Throwable tr) {
        android.util.Log.w(tag, msg, tr);
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        android.util.Log.e(tag, msg, tr);
    }

    public static void error(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }

    public static void error(String tag, String msg, Throwable tr) {
        android.util.Log.e(tag, msg, tr);
    }

    public static void printWithCause(String tag, String msg, Throwable cause) {
        android.util.Log.e(tag, msg, cause);
    }

    public static void j(String tag, Throwable tr) {
        android.util.Log.e(tag, "", tr);
    }

    public static void logThrowable(Throwable tr) {
        android.util.Log.e("Log", "", tr);
    }

    public static void logThrowable(String tag, Throwable tr) {
        android.util.Log.e(tag, "", tr);
    }

    public static void logException(Throwable tr) {
        android.util.Log.e("Log", "", tr);
    }

    public static String getStackTraceString(Throwable tr) {
        return android.util.Log.getStackTraceString(tr);
    }
}
