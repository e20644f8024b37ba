package com.velbeno.image.cache;

import android.os.AsyncTask;

import bolts.Task;

import com.facebook.cache.common.CacheKey;
import com.facebook.imagepipeline.cache.BufferedDiskCache;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.imagecache.CacheCounter;
import app.imagecache.PutCacheTask;
import app.imagecache.RetryContinuation;

/**
 * Keeps the display counter of each cached image and answers whether an image is in one of the
 * disk caches.
 */
public final class ImageCacheManager {
    private static final ImageCacheManager INSTANCE = new ImageCacheManager();

    public final ImageCacheStore store = new ImageCacheStore();
    public final Map<String, CacheCounter> counters = new ConcurrentHashMap<>();

    public static ImageCacheManager getInstance() {
        return INSTANCE;
    }

    /**
     * The counter of key's image: the one in use, else the stored one, else null.
     */
    public CacheCounter getCounter(CacheKey key) {
        String uri = key.getUriString();
        CacheCounter counter = counters.get(uri);
        if (counter == null) {
            String json = store.entries.get(uri);
            if (json != null) {
                counter = store.converter.reverse().convert(json);
                CacheCounter prior = counters.putIfAbsent(uri, counter);
                if (prior != null) {
                    counter = prior;
                }
            }
        }
        return counter;
    }

    /**
     * Stores the counter in use for key, off the calling thread.
     */
    public void updateCounter(CacheKey key) {
        CacheCounter counter = counters.get(key.getUriString());
        if (counter != null) {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new PutCacheTask(store, key, counter));
        }
    }

    /**
     * Whether key's image is in caches[index] or any cache after it, asked one cache at a time.
     */
    public Task<Boolean> checkExistsFrom(List<BufferedDiskCache> caches, int index, CacheKey key) {
        if (index >= caches.size()) {
            return Task.forResult(Boolean.FALSE);
        }
        return caches.get(index).contains(key).continueWithTask(new RetryContinuation(this, caches, index, key));
    }
}
