/*
 * Static map from string keys to weakly held LinkSpanText, safe for concurrent access, plus a
 * volatile maxCacheSize starting at 100.
 */
package app.span3;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SpanCache {
    public static Map<String, WeakReference<LinkSpanText>> spanCaches = new ConcurrentHashMap<>();
    public static volatile int maxCacheSize = 100;
}
