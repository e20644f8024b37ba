/*
 * Generic string-keyed store backed by a ConcurrentHashMap, with put and get forwarded to it after
 * the patch hook.
 */
package app.imagecache;

import androidx.annotation.NonNull;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.concurrent.ConcurrentHashMap;

public class MemoryCache<E> {
    public ConcurrentHashMap<String, E> entries;

    public MemoryCache() {
        if (PatchProxy.applyVoid(this, MemoryCache.class, "1")) {
            return;
        }
        this.entries = new ConcurrentHashMap<>();
    }

    /**
     * ConcurrentHashMap rejects nulls, so a null element throws NullPointerException; a repeated
     * key replaces the earlier value.
     */
    public void put(@NonNull String key, E e) {
        if (PatchProxy.applyVoidTwoRefs(key, e, this, MemoryCache.class, "2")) {
            return;
        }
        this.entries.put(key, e);
    }

    /**
     * Returns null for a key never put.
     */
    public E get(@NonNull String key) {
        Object applyOneRefs = PatchProxy.applyOneRefs(key, this, MemoryCache.class, "3");
        return applyOneRefs != PatchProxyResult.class ? (E) applyOneRefs : this.entries.get(key);
    }
}
