package app.kxb2;

import app.kxb.LoggerService;

/**
 * Info log of an update step; bit 2 of mask leaves the throwable out.
 */
public final class PatchLogger {
    public static void info$default(Object step, String msg, Throwable throwable, int mask, Object marker) {
        LoggerService.getLogger().infoTagged("kxb", msg, (mask & 2) != 0 ? null : throwable);
    }

    public static void log$default(Object step, String msg, Throwable throwable, int mask, Object marker) {
        info$default(step, msg, throwable, mask, marker);
    }
}
