/*
 * Static wrappers that map debug, info, warn and error calls onto LogBridge with a KLog level,
 * using an empty tag when none is given. The throwable overloads bypass LogBridge.log and call the
 * shared logger's logWithThrowable directly. Every path therefore logs nothing while
 * LogBridge.logger is null.
 */
package app.logging3;

import com.kwai.chat.kwailink.log.KLog;

public class LogHelper {
    public static void debug(String message) {
        debugTagged("", message);
    }

    public static void error(String message) {
        errorTagged("", message);
    }

    /**
     * Logs at error level with an empty tag and message, so the throwable itself carries all the
     * content.
     */
    public static void logThrowable(Throwable throwable) {
        errorWithThrowable("", "", throwable);
    }

    public static void logThrowable(String tag, Throwable throwable) {
        errorWithThrowable(tag, "", throwable);
    }

    /**
     * Sends the throwable to the KLog logger instead of printing it to the console.
     */
    public static void printStackTrace(Throwable throwable) {
        logThrowable(throwable);
    }

    public static void info(String message) {
        LogBridge.logInfo("", message);
    }

    public static void warn(String message) {
        warnTagged("", message);
    }

    public static void debugTagged(String tag, String message) {
        boolean debugEnabled = LogBridge.debugEnabled;
        LogBridge.log(KLog.KLogLevel.kDebug, tag, message);
    }

    public static void errorTagged(String tag, String message) {
        boolean debugEnabled = LogBridge.debugEnabled;
        LogBridge.log(KLog.KLogLevel.kError, tag, message);
    }

    public static void errorTaggedThrowable(String tag, Throwable throwable) {
        errorWithThrowable("", tag, throwable);
    }

    public static void infoTagged(String tag, String message) {
        LogBridge.logInfo(tag, message);
    }

    public static void warnTagged(String tag, String message) {
        boolean debugEnabled = LogBridge.debugEnabled;
        LogBridge.log(KLog.KLogLevel.kWarn, tag, message);
    }

    public static void error(String tag, String message, Throwable throwable) {
        errorWithThrowable(tag, message, throwable);
    }

    /**
     * Reads LogBridge.logger once, so a concurrent reset to null between the check and the call
     * cannot throw.
     */
    public static void errorWithThrowable(String tag, String message, Throwable throwable) {
        boolean debugEnabled = LogBridge.debugEnabled;
        KLog.KLogLevel kError = KLog.KLogLevel.kError;
        KLog l = LogBridge.logger;
        if (l != null) {
            l.logWithThrowable("", kError, tag, message, throwable);
        }
    }

    /**
     * Alias for infoTagged; despite the generic name it always logs at info level.
     */
    public static void log(String tag, String message) {
        infoTagged(tag, message);
    }

    public static void errorThrowable(Throwable throwable) {
        logThrowable(throwable);
    }
}
