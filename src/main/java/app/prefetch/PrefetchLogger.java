package app.prefetch;

import java.util.Map;

import app.prefetch2.PrefetchInfo;
import com.google.gson.JsonObject;

/**
 * Sink for prefetch logs and reports. Each method takes a tag or event name first, then its
 * payload.
 */
public interface PrefetchLogger {
    void debug(String str, String str2);

    void error(String str, String str2);

    void info(String str, String str2);

    void reportEvent(String str, String str2, String str3, Map<String, String> map);

    /**
     * Takes the same argument order that PrefetchLogManager.logPrefetchEvent forwards.
     */
    void reportPrefetch(String str, String str2, String str3, int i, String str4, String str5, String str6);

    void reportTag(String str, String str2, String str3, String str4);

    void reportTask(PrefetchInfo prefetchInfo);

    void reportWithDetails(String str, String str2, String str3, JsonObject details);

    void testLog(String str, String str2);
}
