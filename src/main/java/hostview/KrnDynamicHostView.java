package hostview;

import trace.TraceLogger;

/**
 * Logs the failures of the battery element's device reads (battery level, power save mode) to the
 * performance-level library's trace log.
 */
public final class KrnDynamicHostView {

    private KrnDynamicHostView() {
    }

    public static void log(String key, Throwable throwable) {
        TraceLogger.INSTANCE.error(key, throwable);
    }
}
