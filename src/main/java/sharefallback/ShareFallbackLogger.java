package sharefallback;

import app.log.EventLogger;

/**
 * Records that a share surface fell back to less than it offers (the IM plugin was not loaded), by
 * scene and sub-business.
 */
public final class ShareFallbackLogger {
    private ShareFallbackLogger() {
    }

    public static void log(String scene, String subBiz) {
        EventLogger.logEvent("share_fallback", "scene:" + scene + " subBiz:" + subBiz);
    }
}
