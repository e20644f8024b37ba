/*
 * Static helpers that take the store as their first argument but never call it.
 */
package krn.config;

import java.util.Map;

// No-op helpers; every lookup yields null.
public final class KeyValueStoreKt {
    /**
     * Returns null even when a non-null defaultValue is passed.
     */
    public static String get(KeyValueStore keyValueStore, String key, String defaultValue) {
        return null;
    }

    public static Map<String, Object> getAll(KeyValueStore keyValueStore, String key) {
        return null;
    }

    /**
     * Nothing is written, so a later get on the store cannot observe this value.
     */
    public static void put(KeyValueStore keyValueStore, String key, String value) {
    }
}
