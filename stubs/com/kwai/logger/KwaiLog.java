package com.kwai.logger;

// Stands in for the Kwai logger SDK: writes to android.util.Log.
public final class KwaiLog {
    // Set by whoever configures the logger; null until then.
    public static logconfig.LogConfig config;

    public static final KwaiLog INSTANCE = new KwaiLog();

    // LPS counting settings and the spine reporter; both null until the logger is configured, which keeps LPS off.
    public app.lps.LpsConfig lpsConfig;
    public app.lps.SpineReporter spineReporter;

    public static KwaiLog getInstance() {
        return INSTANCE;
    }

    public static android.content.Context getAppContext() {
        return appcontext.AppContextHolder.getAppContext();
    }

    public static void e(String tag, String message) {
        android.util.Log.e(tag, message);
    }

    public static void d(String tag, String message, Throwable throwable) {
        android.util.Log.d(tag, message, throwable);
    }

    public static void b(String tag, String message) {
        android.util.Log.i(tag, message);
    }

    public static void n(String bizTag, String tag, String message) {
        android.util.Log.i(tag, bizTag + ": " + message);
    }

    public static void debug(String bizTag, String tag, String message) {
        android.util.Log.d(tag, bizTag + ": " + message);
    }

    public static void info(String tag, String message) {
        android.util.Log.i(tag, message);
    }

    public static void info(String bizTag, String tag, String message) {
        android.util.Log.i(tag, bizTag + ": " + message);
    }

    public static void warn(String bizTag, String tag, String message) {
        android.util.Log.w(tag, bizTag + ": " + message);
    }

    public static void error(String bizTag, String tag, String message) {
        android.util.Log.e(tag, bizTag + ": " + message);
    }

    public static void error(String bizTag, String tag, String message, Throwable throwable) {
        android.util.Log.e(tag, bizTag + ": " + message, throwable);
    }

    public static void f(String bizTag, String tag, String message, Throwable throwable) {
        error(bizTag, tag, message, throwable);
    }

    public static LogInfo createLog(String bizTag, int level, String tag, String message) {
        return new LogInfo(bizTag, level, tag, message, null);
    }

    public static LogInfo buildLog(int level, String message, String tag) {
        return new LogInfo(tag, level, tag, message, null);
    }

    public static LogInfo createThrowableLog(String bizTag, int level, String tag, String message, Throwable throwable) {
        return new LogInfo(bizTag, level, tag, message, throwable);
    }

    // Levels are flags: 2 debug, 4 info, 8 warn, 16 error; anything lower is verbose.
    public static void log(LogInfo info) {
        int priority = info.level >= 16 ? android.util.Log.ERROR : info.level >= 8 ? android.util.Log.WARN
                : info.level >= 4 ? android.util.Log.INFO : info.level >= 2 ? android.util.Log.DEBUG : android.util.Log.VERBOSE;
        String message = info.bizTag + ": " + info.message;
        if (info.throwable != null) {
            message += "\n" + android.util.Log.getStackTraceString(info.throwable);
        }
        android.util.Log.println(priority, info.tag, message);
    }

    public static final class LogInfo {
        public final String bizTag;
        public final int level;
        public final String tag;
        public final String message;
        public final Throwable throwable;

        public LogInfo(String bizTag, int level, String tag, String message, Throwable throwable) {
            this.bizTag = bizTag;
            this.level = level;
            this.tag = tag;
            this.message = message;
            this.throwable = throwable;
        }
    }
}
