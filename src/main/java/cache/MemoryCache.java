package cache;

import android.util.LruCache;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The memory tier beside a DiskCache: up to maxCount entries of one cache version, least recently used dropped first.
 */
public class MemoryCache {
    public final int version;
    public final LruCache<String, Object> entries;

    public MemoryCache(int maxCount, int version) {
        this.version = version;
        this.entries = new LruCache<>(maxCount);
    }

    public MemoryCache(int maxCount, int version, Object unused, int mask, DefaultConstructorMarker marker) {
        this(maxCount, version);
    }
}
