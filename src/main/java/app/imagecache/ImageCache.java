package app.imagecache;

import androidx.annotation.NonNull;

import android.content.Context;

import app.imagepipeline.g;

import bolts.Task;

import com.facebook.cache.common.CacheKey;

import java.util.Collection;
import java.util.concurrent.Executor;

import com.facebook.imagepipeline.cache.BufferedDiskCache;

/**
 * Registry of disk caches keyed by string; CacheRouter looks up independent caches through
 * contains and get.
 */
public interface ImageCache {
    boolean contains(String str);

    BufferedDiskCache get(String str);

    @NonNull
    Collection<BufferedDiskCache> getAll();

    long getSize();

    void init(
        Context applicationContext,
        g firstCacheFactory,
        com.facebook.common.memory.b_2 secondCacheFactory,
        com.facebook.common.memory.c_2 instrumentation,
        Executor readExecutor,
        Executor lowPriorityThreadPool,
        z9.s cacheKeyFactory);

    BufferedDiskCache remove(String str);

    void clear();

    BufferedDiskCache getOrCreate(String str, a8.a_2 cacheFactory);

    Task<Boolean> checkExists(CacheKey cacheKey);
}
