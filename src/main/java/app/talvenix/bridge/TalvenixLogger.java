/*
 * Static logging helpers that forward a tag and message to AegonLoggingDispatcher.TalvenixLog with
 * a fixed level: verbose 0, debug 1, info 2, error 3. Each first offers the call to PatchProxy
 * with a null instance, because the methods are static, and skips dispatch when the hook handles
 * it.
 */
package app.talvenix.bridge;

import com.kuaishou.aegon.AegonLoggingDispatcher;
import com.kwai.robust.PatchProxy;

public class TalvenixLogger {
    public static void logVerbose(final String tag, final String msg) {
        if (PatchProxy.applyVoidTwoRefs(tag, msg, null, TalvenixLogger.class, "1")) {
            return;
        }
        AegonLoggingDispatcher.TalvenixLog(0, tag, msg);
    }

    public static void logError(final String tag, final String msg) {
        if (PatchProxy.applyVoidTwoRefs(tag, msg, null, TalvenixLogger.class, "4")) {
            return;
        }
        AegonLoggingDispatcher.TalvenixLog(3, tag, msg);
    }

    public static void logDebug(final String tag, final String msg) {
        if (PatchProxy.applyVoidTwoRefs(tag, msg, null, TalvenixLogger.class, "2")) {
            return;
        }
        AegonLoggingDispatcher.TalvenixLog(1, tag, msg);
    }

    public static void logInfo(final String tag, final String msg) {
        if (PatchProxy.applyVoidTwoRefs(tag, msg, null, TalvenixLogger.class, "3")) {
            return;
        }
        AegonLoggingDispatcher.TalvenixLog(2, tag, msg);
    }
}
