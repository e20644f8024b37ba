package app.imagecache;

import com.facebook.imagepipeline.common.ImageDecodeOptions;

import com.facebook.imagepipeline.common.ResizeOptions;

import com.facebook.imagepipeline.common.RotationOptions;

import com.facebook.cache.common.CacheKey;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.facebook.imagepipeline.producers.ProducerContext;

public class PrefetchCacheEntry extends com.facebook.imagepipeline.cache.BitmapMemoryCacheKey {
    public MemoryCache<Object> memoryCache;

    public PrefetchCacheEntry(String str, ResizeOptions dimensions, RotationOptions bridgeModuleSpec, ImageDecodeOptions imageDescriptor, CacheKey cacheKey, String str2, Object obj) {
        // If obj is a ProducerContext, its caller context goes to the superclass and two of its
        // values are kept in memoryCache; any other obj passes through unchanged.
        super(str, dimensions, bridgeModuleSpec, imageDescriptor, cacheKey, str2, obj instanceof ProducerContext ? ((ProducerContext) obj).getCallerContext() : obj);
        this.memoryCache = new MemoryCache<>();
        if (obj instanceof ProducerContext) {
            ProducerContext producerConfig = (ProducerContext) obj;
            this.memoryCache.put("is_prefetch", producerConfig.isPrefetch());
            this.memoryCache.put("bitmap_memory_cache_choice", producerConfig.getImageRequest().e());
        }
    }

    /**
     * Returns null for keys never stored, including both keys when obj was not a ProducerContext.
     */
    public Object getMemoryCacheEntry(String str) {
        Object applyOneRefs = PatchProxy.applyOneRefs(str, this, PrefetchCacheEntry.class, "1");
        return applyOneRefs != PatchProxyResult.class ? applyOneRefs : this.memoryCache.get(str);
    }
}
