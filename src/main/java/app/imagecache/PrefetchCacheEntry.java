package app.imagecache;

import com.facebook.imagepipeline.common.ImageDecodeOptions;

import com.facebook.imagepipeline.common.ResizeOptions;

import aa.e_2;

import com.facebook.cache.common.CacheKey;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import oa.o0_2;

public class PrefetchCacheEntry extends z9.b_2 {
    public MemoryCache<Object> memoryCache;

    public PrefetchCacheEntry(String str, ResizeOptions dimensions, e_2 bridgeModuleSpec, ImageDecodeOptions imageDescriptor, CacheKey cacheKey, String str2, Object obj) {
        // If obj is an o0_2, its b() value goes to the superclass and two of its values are kept
        // in memoryCache; any other obj passes through unchanged.
        super(str, dimensions, bridgeModuleSpec, imageDescriptor, cacheKey, str2, obj instanceof o0_2 ? ((o0_2) obj).b() : obj);
        this.memoryCache = new MemoryCache<>();
        if (obj instanceof o0_2) {
            o0_2 producerConfig = (o0_2) obj;
            this.memoryCache.put("is_prefetch", producerConfig.o());
            this.memoryCache.put("bitmap_memory_cache_choice", producerConfig.a().e());
        }
    }

    /**
     * Returns null for keys never stored, including both keys when obj was not an o0_2.
     */
    public Object getMemoryCacheEntry(String str) {
        Object applyOneRefs = PatchProxy.applyOneRefs(str, this, PrefetchCacheEntry.class, "1");
        return applyOneRefs != PatchProxyResult.class ? applyOneRefs : this.memoryCache.get(str);
    }
}
