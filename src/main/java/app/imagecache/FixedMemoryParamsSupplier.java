/*
 * Supplies fixed Fresco memory cache params sized from a megabyte setting and shrunk on small
 * heaps, recomputed on each get.
 */
package app.imagecache;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.concurrent.TimeUnit;

import com.facebook.common.internal.Supplier;

import com.facebook.imagepipeline.cache.MemoryCacheParams;

public class FixedMemoryParamsSupplier implements Supplier {
    public static final long TTL_MILLIS = TimeUnit.MINUTES.toMillis(5);
    public int maxSizeMb;

    public FixedMemoryParamsSupplier(int maxSizeMb) {
        if (PatchProxy.applyVoidInt(FixedMemoryParamsSupplier.class, "1", this, maxSizeMb)) {
            return;
        }
        this.maxSizeMb = maxSizeMb;
    }

    private int getMaxCacheSize() {
        Object apply = PatchProxy.apply(this, FixedMemoryParamsSupplier.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // The heap limit is capped at Integer.MAX_VALUE so the cast to int cannot wrap.
        int maxMemory = (int) Math.min(Runtime.getRuntime().maxMemory(), 2147483647L);
        // Heaps under 16 MiB get 1 MiB and under 32 MiB get 2 MiB; otherwise maxSizeMb is used,
        // e.g. 40 gives 41943040 bytes, and it must stay below 2048 for the int product to fit.
        if (maxMemory < 16777216) {
            return 1048576;
        } else if (maxMemory < 33554432) {
            return 2097152;
        }
        return this.maxSizeMb * 1048576;
    }

    @Override
    public Object get() {
        Object apply = PatchProxy.apply(this, FixedMemoryParamsSupplier.class, "2");
        if (apply != PatchProxyResult.class) {
            return (MemoryCacheParams) apply;
        }
        int maxCacheSize = getMaxCacheSize();
        // The same size bounds the cache and its eviction queue, and one entry may use at most an
        // eighth of it.
        return new MemoryCacheParams(maxCacheSize, Integer.MAX_VALUE, maxCacheSize, Integer.MAX_VALUE, maxCacheSize / 8, TTL_MILLIS);
    }
}
