package yoda.offline;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class OfflinePackageHandler {
    private final Map<String, Object> matchInfoCache = new ConcurrentHashMap<>();

    public Map<String, Object> getMatchInfoCache() {
        return matchInfoCache;
    }

    public void resetOnSync() {
        matchInfoCache.clear();
    }
}
