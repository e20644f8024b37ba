/*
 * Implements GrootLogHandler by forwarding debug and error calls to the shared SlideLogReporter
 * instance, while the map, JSON, string and plain event callbacks have empty bodies and drop their
 * events.
 */
package slidepage;

import com.kwai.robust.PatchProxy;

import java.util.Map;

import androidx.annotation.NonNull;
import grootlog.GrootLogHandler;
import slidelog.SlideLogReporter;
import com.google.gson.JsonObject;

public class LogDelegate implements GrootLogHandler {
    @Override
    public void logMapEvent(String key, String value, @NonNull String params, Map<String, String> extra) {
    }

    @Override
    public void logJsonEvent(String key, String value, @NonNull String params, JsonObject extra) {

    }

    @Override
    public void logStringEvent(String key, String value, @NonNull String params, String content) {

    }

    @Override
    public void debug(@NonNull String params, @NonNull String classificationId) {
        // When PatchProxy reports the call as handled, the reporter is skipped entirely.
        if (PatchProxy.applyVoidTwoRefs(params, classificationId, this, LogDelegate.class, "2")) {
            return;
        }
        SlideLogReporter.getInstance().debug(params, classificationId);
    }

    @Override
    public void error(@NonNull String targetUrl, @NonNull String classificationId) {
        // As in debug, this returns early when PatchProxy handles the call; otherwise the reporter
        // singleton receives both strings unchanged and in the same order.
        if (PatchProxy.applyVoidTwoRefs(targetUrl, classificationId, this, LogDelegate.class, "1")) {
            return;
        }
        SlideLogReporter.getInstance().error(targetUrl, classificationId);
    }

    @Override
    public void logEvent(String key, String value, @NonNull String params) {
    }
}
