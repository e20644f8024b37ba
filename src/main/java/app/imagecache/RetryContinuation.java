/*
 * bolts continuation that drives a step-by-step existence check through a list: after each step it
 * either stops with a completed true task or asks the owner's checkExistsFrom to go on with retry
 * raised by one.
 */
package app.imagecache;

import bolts.Task;

import com.facebook.cache.common.CacheKey;

import com.velbeno.image.cache.ImageCacheManager;

import java.util.List;
import java.util.Objects;

public final class RetryContinuation implements bolts.Continuation {

    public final ImageCacheManager owner;
    public final List items;
    public final int retry;
    public final CacheKey key;

    @Override
    public final Object then(Task task) {
        ImageCacheManager owner = this.owner;
        List items = this.items;
        int retry = this.retry;
        CacheKey key = this.key;
        Objects.requireNonNull(owner);
        // not found in the current cache: continue with the next one
        if (task.isCancelled() || task.isFaulted() || !(Boolean) task.getResult()) {
            retry++;
            return owner.checkExistsFrom(items, retry, key);
        }
        return Task.forResult(Boolean.TRUE);
    }

    public RetryContinuation(ImageCacheManager owner, List items, int retry, CacheKey key) {
        this.owner = owner;
        this.items = items;
        this.retry = retry;
        this.key = key;
    }

}
