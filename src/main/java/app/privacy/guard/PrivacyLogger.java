/*
 * Writes privacy log lines at four levels to the app logger, always under the fixed PRIVACY_KIT
 * category with the caller's tag and message. logException also passes the throwable. When a
 * PatchProxy patch handles a call, nothing is logged by the method body.
 */
package app.privacy.guard;

import com.kwai.logger.KwaiLog;
import com.kwai.robust.PatchProxy;

/**
 * 专门用于记录隐私相关的本地日志
 */
public class PrivacyLogger {
    public static void logDebug(String tag, String msg) {
        if (PatchProxy.applyVoidTwoRefs(tag, msg, null, PrivacyLogger.class, "1")) {
            return;
        }

        KwaiLog.debug("PRIVACY_KIT", tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        if (PatchProxy.applyVoidTwoRefs(tag, msg, null, PrivacyLogger.class, "2")) {
            return;
        }

        KwaiLog.info("PRIVACY_KIT", tag, msg);
    }

    public static void logWarning(String tag, String msg) {
        if (PatchProxy.applyVoidTwoRefs(tag, msg, null, PrivacyLogger.class, "3")) {
            return;
        }

        KwaiLog.warn("PRIVACY_KIT", tag, msg);
    }

    public static void logException(String tag, String msg, Throwable e) {
        if (PatchProxy.applyVoidThreeRefs(tag, msg, e, null, PrivacyLogger.class, "4")) {
            return;
        }

        KwaiLog.error("PRIVACY_KIT", tag, msg, e);
    }
}
