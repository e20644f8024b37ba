/*
 * Builds the in-memory POI cache for PoiCacheConfig.primaryCacheLazy, taking its version from the
 * shared options.
 */
package app.poi;

import cache.MemoryCache;

import cacheoptions.CacheOptions;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

public final class PrimaryCacheSupplier implements Function0 {
    public static final PrimaryCacheSupplier INSTANCE = new PrimaryCacheSupplier();

    @Override
    public final Object invoke() {
        PoiCacheConfig poiCacheConfig = PoiCacheConfig.INSTANCE;
        // Any PatchProxy result other than the sentinel is returned in place of a new cache.
        Object result = PatchProxy.applyWithListener(null, PoiCacheConfig.class, "7");
        if (result != PatchProxyResult.class) {
            return (MemoryCache) result;
        }
        CacheOptions options = PoiCacheConfig.config;
        // The first argument is fixed at 10; only the version follows config, and it defaults to 1
        // when config is null.
        MemoryCache memoryCache = new MemoryCache(10,
                options != null ? options.getVersion() : 1,
                null, 4, null);
        PatchProxy.onMethodExit(PoiCacheConfig.class, "7");
        return memoryCache;
    }
}
