/*
 * Routes log calls to a static KLog logger and drops them while no logger has been assigned.
 */
package app.logging3;

import app.velvara.AppEnvironment;

import com.kwai.chat.kwailink.log.KLog;

public final class LogBridge {
    public static final boolean debugEnabled = AppEnvironment.get().isDebug();
    /**
     * Assigned elsewhere; log() reads it into a local before the null check.
     */
    public static KLog logger;

    public static void logInfo(String tag, String message) {
        log(KLog.KLogLevel.kInfo, tag, message);
    }

    public static void log(KLog.KLogLevel level, String tag, String message) {
        KLog l = logger;
        if (l != null) {
            l.log("", level, tag, message);
        }
    }
}
