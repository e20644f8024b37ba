/*
 * Sends one custom event per call under a fixed event type and the fixed argument 14, tagging the
 * content with the event name: name "load" with content "ok" gives "[`load`]ok".
 */
package home;

import app.log.EventLogger;

import com.kwai.robust.PatchProxy;

public final class LowFreqEventLogger {
    public static void logEvent(String eventName, String content) {
        if (PatchProxy.applyVoidTwoRefs(eventName, content, null, LowFreqEventLogger.class, "1"))
            return;
        EventLogger.logCustomEvent("XfCommonLowFreqCustomEvent", "[`" + eventName + "`]" + content, 14);
    }
}
