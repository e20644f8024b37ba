package yoda.cache;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the content types whose responses go to the persistent cache, and the keys already
 * persisted there.
 */
public final class ResourceManager {
    public static final ResourceManager INSTANCE = new ResourceManager();

    public static final List<String> resources = Arrays.asList(
            "application/javascript", "text/javascript", "application/x-javascript", "text/css");

    private final Set<String> keys = ConcurrentHashMap.newKeySet();

    public Set<String> getKeys() {
        return Collections.unmodifiableSet(keys);
    }
}
