/*
 * Bounded map that keeps entries in access order and drops the least recently used one once an
 * insertion pushes it past maxSize, counting each drop in removeCount. Every overridden or helper
 * method first asks PatchProxy with its own id and returns that answer whenever it is not the
 * PatchProxyResult.class sentinel; otherwise it falls through to LinkedHashMap behaviour. The
 * public views entrySet, keySet, values and size delegate to getEntries, getKeys, getValues and
 * getSize, which reach the superclass, so either layer can be redirected on its own.
 */
package app.cache;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.Nullable;

public final class LruCache2<K, V> extends LinkedHashMap<K, V> {

    /**
     * Upper bound on entries kept after an insertion; with 0 or less, each new entry is evicted as
     * soon as it is added.
     */
    public final int maxSize;
    /**
     * Running total of evictions, public and settable so callers can reset it.
     */
    public int removeCount;

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        Object result = PatchProxy.apply(this, LruCache2.class, "3");
        if (result != PatchProxyResult.class) {
            return (Set<Map.Entry<K, V>>) result;
        }
        return getEntries();
    }

    public Set<Map.Entry<K, V>> getEntries() {
        Object result = PatchProxy.apply(this, LruCache2.class, "2");
        if (result != PatchProxyResult.class) {
            return (Set<Map.Entry<K, V>>) result;
        }
        return super.entrySet();
    }

    public Set<K> getKeys() {
        Object result = PatchProxy.apply(this, LruCache2.class, "4");
        if (result != PatchProxyResult.class) {
            return (Set<K>) result;
        }
        return super.keySet();
    }

    public Collection<V> getValues() {
        Object result = PatchProxy.apply(this, LruCache2.class, "6");
        if (result != PatchProxyResult.class) {
            return (Collection<V>) result;
        }
        return super.values();
    }

    @Override
    public final Set<K> keySet() {
        Object result = PatchProxy.apply(this, LruCache2.class, "5");
        if (result != PatchProxyResult.class) {
            return (Set<K>) result;
        }
        return getKeys();
    }

    public int getSize() {
        Object result = PatchProxy.apply(this, LruCache2.class, "8");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        return super.size();
    }

    @Override
    public final Collection<V> values() {
        Object result = PatchProxy.apply(this, LruCache2.class, "7");
        if (result != PatchProxyResult.class) {
            return (Collection<V>) result;
        }
        return getValues();
    }

    public final int getRemoveCount() {
        return removeCount;
    }

    public final void setRemoveCount(int count) {
        this.removeCount = count;
    }

    public LruCache2(int initialCapacity, float loadFactor, int maxSize) {
        // The third argument true selects access order, so get and put move a key to the tail and
        // the head is always the least recently used entry.
        super(initialCapacity, loadFactor, true);
        this.maxSize = maxSize;
    }

    @Override
    public boolean removeEldestEntry(@Nullable Map.Entry<K, V> eldest) {
        Object result = PatchProxy.applyOneRefs(eldest, this, LruCache2.class, "1");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // LinkedHashMap calls this after inserting a new key, and true removes only the eldest
        // entry. Example: with maxSize 2, putting a and b, reading a, then putting c makes size 3,
        // so b, now the eldest, is evicted and removeCount becomes 1.
        if (size() > this.maxSize) {
            ++this.removeCount;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int size() {
        Object result = PatchProxy.apply(this, LruCache2.class, "9");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        return getSize();
    }
}
