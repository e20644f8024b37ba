/*
 * A map that drops its least recently used entry once its size goes above mMaxEntries.
 */
package app.util6;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache2<A, B> extends LinkedHashMap<A, B> {
    public final int mMaxEntries;

    public LruCache2(int maxEntries) {
        // The true argument sets access order, so each get moves its entry to the end and the
        // eldest entry is the least recently used. The capacity of maxEntries + 1 at load factor
        // 1.0 leaves room for the extra entry that exists just before eviction.
        super(maxEntries + 1, 1.0f, true);
        this.mMaxEntries = maxEntries;
    }

    @Override
    public boolean removeEldestEntry(Map.Entry<A, B> eldest) {
        Object fix = PatchProxy.applyOneRefs(eldest, this, LruCache2.class, "1");
        // This is checked after each insert. With a maximum of 2, a third distinct put removes the
        // entry touched longest ago.
        return fix != PatchProxyResult.class ? ((Boolean) fix).booleanValue() : size() > this.mMaxEntries;
    }
}
