/*
 * Contract for a registry of Fresco buffered disk caches keyed by string, which CacheRouter
 * consults through contains and get. It also covers creating a cache from a DiskCacheConfig,
 * dropping and enumerating caches, their total size, and an asynchronous existence check for a
 * cache key delivered as a bolts Task.
 */
package app.imagecache;

import androidx.annotation.NonNull;

import android.content.Context;

import com.facebook.imagepipeline.core.FileCacheFactory;

import bolts.Task;

import com.facebook.cache.common.CacheKey;

import java.util.Collection;
import java.util.concurrent.Executor;

import com.facebook.imagepipeline.cache.BufferedDiskCache;

public interface ImageCache {
    boolean contains(String key);

    BufferedDiskCache get(String key);

    @NonNull
    Collection<BufferedDiskCache> getAll();

    long getSize();

    void init(
        Context applicationContext,
        FileCacheFactory firstCacheFactory,
        com.facebook.common.memory.PooledByteBufferFactory secondCacheFactory,
        com.facebook.common.memory.PooledByteStreams instrumentation,
        Executor readExecutor,
        Executor lowPriorityThreadPool,
        com.facebook.imagepipeline.cache.ImageCacheStatsTracker cacheKeyFactory);

    BufferedDiskCache remove(String key);

    void clear();

    BufferedDiskCache getOrCreate(String key, com.facebook.cache.disk.DiskCacheConfig cacheFactory);

    Task<Boolean> checkExists(CacheKey cacheKey);
}
