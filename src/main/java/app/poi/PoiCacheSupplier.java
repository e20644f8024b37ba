/*
 * Builds the POI disk cache for PoiCacheConfig.poiCacheLazy from the shared directory, size limit
 * and version.
 */
package app.poi;

import cache.DiskCache;

import cacheoptions.CacheOptions;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

import java.io.File;

public final class PoiCacheSupplier implements Function0 {
    public static final PoiCacheSupplier INSTANCE = new PoiCacheSupplier();

    @Override
    public final Object invoke() {
        PoiCacheConfig poiCacheConfig = PoiCacheConfig.INSTANCE;
        // A result other than the PatchProxyResult.class sentinel replaces normal construction and
        // is returned as is, skipping onMethodExit.
        Object result = PatchProxy.applyWithListener(null, PoiCacheConfig.class, "8");
        if (result != PatchProxyResult.class) {
            return (DiskCache) result;
        }
        File dir = PoiCacheConfig.poiDiskCacheDir;
        CacheOptions options = PoiCacheConfig.config;
        // Without options the limit is 10485760, which is 10 × 1024 × 1024, and the version is 1.
        long maxSize = options != null ? options.maxSize : 10485760L;
        DiskCache poiDiskCache = new DiskCache("poi_cache", dir, maxSize, options != null ? options.getVersion() : 1);
        PatchProxy.onMethodExit(PoiCacheConfig.class, "8");
        return poiDiskCache;
    }
}
