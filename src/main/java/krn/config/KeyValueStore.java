/*
 * Declares string put, get with a default, and getAll returning a map per key.
 */
package krn.config;

import java.util.Map;

public interface KeyValueStore {
    void put(String key, String value);

    String get(String key, String defaultValue);

    Map<String, Object> getAll(String key);
}
