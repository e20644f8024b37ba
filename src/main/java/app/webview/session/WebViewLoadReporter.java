/*
 * Subscriber for TimedEvent messages on the load-report scheduler: it checks the message and
 * forwards its event type, timestamp, session logger and payload to the companion of
 * app.session3.WebViewLoadReporter. A null message, a null or empty event type, or a missing
 * session logger is logged and dropped. An exception from the report is caught and logged with its
 * stack trace, so it never reaches LoadErrorLogger as an error that would end the RxJava
 * subscription.
 */
package app.webview.session;

import android.util.Log;
import com.kwai.robust.PatchProxy;
import he2.Logger2;
import io.reactivex.functions.Consumer;
import app.session3.TimedEvent;

public final class WebViewLoadReporter<T> implements Consumer<TimedEvent> {
    public static final WebViewLoadReporter<Object> instance = new WebViewLoadReporter<>();

    @Override
    public void accept(TimedEvent message) {
        if (PatchProxy.applyVoidOneRefs(message, this, WebViewLoadReporter.class, "1")) {
            return;
        }
        app.session3.WebViewLoadReporter.Companion reporter = app.session3.WebViewLoadReporter.Companion;
        // The companion's own PatchProxy hook is checked as well, so a hook on either class can
        // skip the report.
        if (PatchProxy.applyVoidOneRefs(message, reporter, app.session3.WebViewLoadReporter.Companion.class, "1")) {
            return;
        }
        if (message == null) {
            Logger2.info("WebViewLoadReporter", "--- reportWebViewLoadEvent, message is null, so return");
            return;
        }
        String eventType = message.getEventType();
        if (eventType == null || eventType.length() == 0) {
            Logger2.info("WebViewLoadReporter", "--- reportWebViewLoadEvent, event is null, so return");
        } else if (message.getSessionLogger() == null) {
            Logger2.info("WebViewLoadReporter",
                    "--- reportWebViewLoadEvent, session not existwebViewEventType:" + message.getEventType());
        } else {
            Logger2.info("WebViewLoadReporter",
                    "--- reportWebViewLoadEvent start, webViewEventType:" + message.getEventType() + ", sessionId:"
                    + message.getSessionLogger().getSessionId());
            try {
                reporter.reportWebViewLoadEvent(message.getEventType(), message.timestamp, message.getSessionLogger(), message.payload);
            } catch (Exception e) {
                Logger2.info("WebViewLoadReporter",
                        "--- reportWebViewLoadEvent, exception:" + e + ",  " + Log.getStackTraceString(e));
            }
        }
    }
}
