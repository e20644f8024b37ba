package viewprops;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The view properties by the name a page sets them under; a later registration under the same
 * name replaces the earlier one.
 */
public final class PropertyRegistry {
    private static final Map<String, Object> PROPERTIES = new ConcurrentHashMap<>();

    private PropertyRegistry() {
    }

    public static void register(String name, Object property) {
        PROPERTIES.put(name, property);
    }
}
