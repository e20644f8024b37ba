/*
 * Wraps a loader for one switch value. The fallback is returned when switches are off or the
 * loader throws. load(true) keeps results in a static map keyed by cacheKey. get() calls
 * load(false), so it runs the loader afresh each time and never reads or writes the map.
 */
package garlalia;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import switchconst.SwitchConstants;

public class CachedValue<T> {
    
    public static final String TAG = "f"; 
    
    /**
     * Shared across every instance, so two CachedValues with the same cacheKey read and overwrite
     * each other's entry.
     */
    public static final Map<String, Object> CACHE = new ConcurrentHashMap<>();
    
    // Stands in for a loaded null value, since the cache map cannot hold null.
    public static final Object NULL_VALUE = new Object();
    
    public final String switchName;
    
    public final String cacheKey;
    
    public final Callable<T> loader;
    
    public final T fallback;

    public CachedValue(String switchName, String cacheKey, Callable<T> loader, T fallback) {
        this.switchName = switchName;
        this.cacheKey = cacheKey;
        this.loader = loader;
        this.fallback = fallback;
    }

    public T get() { 
        return load(false); 
    }

    @SuppressWarnings("unchecked")
    public T load(boolean useCache) {
        // When SwitchManager reports switches off, the fallback is returned without running the
        // loader or touching the map.
        if (!SwitchManager.isSwitchEnabled()) {
            String tag = SwitchConstants.TAG;
            return fallback;
        }
        
        Object cached = null;
        try {
            if (useCache) {
                cached = CACHE.get(cacheKey);
                if (cached != null) {
                    // A stored NULL_VALUE turns back into null, so a loader that returned null is
                    // not called again for that key.
                    return cached != NULL_VALUE ? (T) cached : null;
                }
            }
            
            T value = loader.call();
            if (useCache) {
                // Only successful loads are stored, so after a throw the next cached call tries
                // the loader again.
                CACHE.put(cacheKey, value != null ? value : NULL_VALUE);
            }
            return value;
        } catch (Throwable t) {
            return fallback;
        }
    }
}
