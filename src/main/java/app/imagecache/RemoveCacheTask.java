/*
 * Deferred removal: when run, it drops one string key from an ImageCacheStore's entries, the key
 * form PutCacheTask stores under.
 */
package app.imagecache;

import com.velbeno.image.cache.ImageCacheStore;

public final class RemoveCacheTask implements Runnable {

    public final ImageCacheStore cache;
    public final String key;

    @Override
    public final void run() {
        ImageCacheStore cache = this.cache;
        String key = this.key;
        cache.entries.remove(key);
    }

    public RemoveCacheTask(ImageCacheStore cache, String key) {
        this.cache = cache;
        this.key = key;
    }

}
