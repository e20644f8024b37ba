/*
 * Static logging entry point. info and error pick a KLog level and forward to one shared logger.
 * LoggerHolder creates that logger the first time logger() is used: a QueuedLogger, unless
 * PatchProxy supplies another KLog. Both methods offer their arguments to PatchProxy twice and
 * skip logging if either call returns true.
 */
package logging3;

import com.kwai.chat.kwailink.log.KLog;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.velvara.AppEnvironment;

public final class Logs {
    /**
     * Read once, when the class is initialized.
     */
    public static final boolean enabled = AppEnvironment.getInstance().isEnabled();

    public static final class LoggerHolder {
        public static final KLog DEFAULT;

        static {
            boolean loggingEnabled = Logs.enabled;
            Object apply = PatchProxy.apply(null, Logs.class, "1");
            DEFAULT = apply != PatchProxyResult.class ? (KLog) apply : new QueuedLogger();
        }
    }

    public static KLog logger() {
        return LoggerHolder.DEFAULT;
    }

    public static void info(String tag, String message) {
        if (PatchProxy.applyVoidTwoRefs(tag, message, null, Logs.class, "10")) {
            return;
        }
        KLog.KLogLevel level = KLog.KLogLevel.kInfo;
        if (!PatchProxy.applyVoidThreeRefs(level, tag, message, null, Logs.class, "2")) {
            // Every entry goes out under the business tag "Message".
            logger().log("Message", level, tag, message);
        }
    }

    public static void error(String tag, String message, Throwable throwable) {
        if (PatchProxy.applyVoidThreeRefs(tag, message, throwable, null, Logs.class, "18")) {
            return;
        }
        KLog.KLogLevel level = KLog.KLogLevel.kError;
        if (!PatchProxy.applyVoidFourRefs(level, tag, message, throwable, null, Logs.class, "3")) {
            // The throwable is passed on, so the entry is built with createThrowableLog.
            logger().logWithThrowable("Message", level, tag, message, throwable);
        }
    }
}
