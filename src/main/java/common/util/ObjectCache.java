/*
 * In-memory handoff store: putValue keeps any object under a generated unique key, and callers
 * later read it with peekValue or take it once with popValue. The map is static, so every
 * instance, including the holder singleton, shares one set of entries.
 */
package common.util;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;

public class ObjectCache {
    public static HashMap<String, Object> cache = new HashMap<>();

    public ObjectCache() {
    }


    public static ObjectCache getInstance() {
        return ObjectCache.InstanceHolder.INSTANCE;
    }
    public static class InstanceHolder {
        public static final ObjectCache INSTANCE = new ObjectCache();
    }

    /**
     * Returns null both for a missing key and for a value that is not an instance of cls, since
     * isInstance is false for null.
     */
    public <T> T peekValue(String key, Class<T> cls) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(key, cls, this, ObjectCache.class, "1");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (T) applyTwoRefs;
        }
        if (cls.isInstance(cache.get(key))) {
            return (T) cache.get(key);
        }
        return null;
    }

    /**
     * Removes the entry only when the peek found a value of the right type; a type mismatch leaves
     * the entry in place.
     */
    public <T> T popValue(String key, Class<T> cls) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(key, cls, this, ObjectCache.class, "2");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (T) applyTwoRefs;
        }
        T peekValue = peekValue(key, cls);
        if (peekValue != null) {
            removeValue(key);
        }
        return peekValue;
    }

    public <T> T removeValue(String key) {
        Object applyOneRefs = PatchProxy.applyOneRefs(key, this, ObjectCache.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return (T) applyOneRefs;
        }
        return (T) cache.remove(key);
    }

    public <T> String putValue(Object value) {
        Object applyOneRefs = PatchProxy.applyOneRefs(value, this, ObjectCache.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
        // The key is the current millis, an underscore and a random double below 100, for example
        // "123_57.3". The loop regenerates it until no entry uses it, so a generated key never
        // overwrites an existing value.
        String key = null;
        Object apply = PatchProxy.apply(null, ObjectCache.class, "5");
        if (apply == PatchProxyResult.class) {
            do {
                StringBuilder keyBuilder = new StringBuilder();
                keyBuilder.append(System.currentTimeMillis());
                keyBuilder.append("_");
                keyBuilder.append(Math.random() * 100.0d);
                key = keyBuilder.toString();
            } while (key == null || cache.containsKey(key));
        } else {
            key = (String) apply;
        }
        cache.put(key, value);
        return key;
    }
}
