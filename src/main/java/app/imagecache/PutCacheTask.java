/*
 * Deferred store write: when run, it converts the captured CacheCounter with the store's converter
 * and puts the result in the store's entries under the key's URI string. RemoveCacheTask removes
 * by that same kind of string key.
 */
package app.imagecache;

import com.facebook.cache.common.CacheKey;

import com.velbeno.image.cache.ImageCacheStore;

public final class PutCacheTask implements Runnable {

    public final ImageCacheStore cache;
    public final CacheKey key;
    public final CacheCounter entry;

    @Override
    public final void run() {
        ImageCacheStore cache = this.cache;
        CacheKey key = this.key;
        CacheCounter entry = this.entry;
        cache.entries.put(key.getUriString(), cache.converter.convert(entry));
    }

    public PutCacheTask(ImageCacheStore cache, CacheKey key, CacheCounter entry) {
        this.cache = cache;
        this.key = key;
        this.entry = entry;
    }

}
