/*
 * Process-wide store that keeps arbitrary objects under generated string keys, so an object can be
 * handed around as a key and fetched later. The map is static, so every holder of the singleton
 * shares the same entries.
 */
package app.base2;

import java.util.HashMap;

public class ObjectCache {
    public static HashMap<String, Object> cache = new HashMap<>();

    public static class ObjectCacheHolder {
        public static final ObjectCache INSTANCE = new ObjectCache();
    }

    private ObjectCache() {}

    public static ObjectCache getInstance() {
        return ObjectCacheHolder.INSTANCE;
    }

    public <T> String put(Object object) {
        String key = null;
        // A key looks like millis + "_" + a random double below 100, for example 1000_42.5. It is
        // regenerated until no existing entry uses it.
        while (key == null || cache.containsKey(key)) {
            key = System.currentTimeMillis() + "_" + Math.random() * 100;
        }
        cache.put(key, object);
        return key;
    }

    public <T> T remove(String key) {
        // The cast is unchecked, so a wrong T fails only when the caller uses the result.
        return (T) cache.remove(key);
    }

    public <T> T get(String key, Class<T> clazz) {
        // Returns null both when the key is absent and when the stored object is not of clazz.
        if (clazz.isInstance(cache.get(key))) {
            return (T) cache.get(key);
        }
        return null;
    }
}
