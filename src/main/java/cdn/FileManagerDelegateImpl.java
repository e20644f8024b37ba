package cdn;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Per-host counts of failed and successful CDN loads.
 */
public final class FileManagerDelegateImpl {
    public static final Map<String, Integer> failCounts = new ConcurrentHashMap<>();
    public static final Map<String, Integer> successCounts = new ConcurrentHashMap<>();

    public static int getFailCount(String host) {
        Integer count = host == null ? null : failCounts.get(host);
        return count == null ? 0 : count;
    }

    public static int getSuccessCount(String host) {
        Integer count = host == null ? null : successCounts.get(host);
        return count == null ? 0 : count;
    }
}
