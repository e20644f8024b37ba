/*
 * Sink for prefetch logging. It takes tagged debug, error and info messages, a test-log channel,
 * and structured reports for prefetch events, tasks, tags, maps and JSON details.
 * PrefetchLogManager calls debug, error, info, testLog and reportPrefetch.
 */
package app.prefetch;

import java.util.Map;

import app.prefetch2.PrefetchInfo;
import com.google.gson.JsonObject;

public interface PrefetchLogger {
    void debug(String tag, String message);

    void error(String tag, String message);

    void info(String tag, String message);

    void reportEvent(String str, String str2, String str3, Map<String, String> map);

    void reportPrefetch(String source, String state, String photoId, int priority, String userName, String caption, String networkType);

    void reportTag(String str, String str2, String str3, String str4);

    void reportTask(PrefetchInfo prefetchInfo);

    void reportWithDetails(String str, String str2, String str3, JsonObject details);

    void testLog(String tag, String message);
}
