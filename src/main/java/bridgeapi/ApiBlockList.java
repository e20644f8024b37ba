package bridgeapi;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The bridge APIs that pages may not use, by namespace: canIUse answers no for them. */
public final class ApiBlockList {
    public static final Map<String, List<String>> BLOCKED_APIS = new ConcurrentHashMap<>();

    private ApiBlockList() {
    }

    public static boolean isBlocked(String namespace, String name) {
        List<String> names = BLOCKED_APIS.get(namespace);
        return names != null && names.contains(name);
    }
}
