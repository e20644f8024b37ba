package pluginregistry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The plugins that links can open, found by id or alias.
 */
public final class PluginRegistry {
    private static final Map<String, PluginInfo> BY_ID = new ConcurrentHashMap<>();
    private static final Map<String, PluginInfo> BY_ALIAS = new ConcurrentHashMap<>();

    public static PluginInfo findById(String id) {
        return id == null ? null : BY_ID.get(id);
    }

    public static PluginInfo findByAlias(String alias) {
        return alias == null ? null : BY_ALIAS.get(alias);
    }
}
