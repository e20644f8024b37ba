/*
 * Plain mutable holder of cache settings, hit and miss counters and several androidx LruCache maps
 * keyed by String; it has no methods, so callers must keep its fields consistent.
 */
package app.cache2;

import com.google.gson.reflect.TypeToken;

import androidx.collection.LruCache;

import java.lang.reflect.Type;

import photocache.PhotoCacheEntry;

public class CacheStore {
    /**
     * A Gson TypeToken keeps the generic type LruCache<String, Long>, which a plain Class object
     * cannot express, so Gson can work with that type.
     */
    public static final Type listType = new TypeToken<LruCache<String, Long>>() {}.getType();
    public boolean enabled;
    public String pageUrl;
    public String pageKey;
    public String token;

    public int size;
    public int maxSize;
    public long timeout;
    public long expireTime;

    public int hitCount;
    public int missCount;

    public LruCache<String, Long> timestamps;
    public LruCache<String, Long> sizes;

    public long lastUpdate;

    public boolean loaded;
    public boolean dirty;

    public LruCache<String, PhotoCacheEntry> pageEntries;
    public LruCache<String, PhotoCacheEntry> pendingEntries;
    public LruCache<String, PhotoCacheEntry> loadedEntries;
}
