/*
 * Shared state for the POI caches: optional options, a disk directory resolved at class load
 * through ServiceLocator, and two lazy caches that their suppliers build on first access.
 */
package app.poi;

import kotlin.Lazy;
import kotlin.LazyKt;

import cacheoptions.CacheOptions;

import files.factory.AppPathProvider;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import plugin3.ServiceLocator;

public final class PoiCacheConfig {
    /**
     * Read only when each lazy cache is first built; null selects the defaults.
     */
    @Nullable
    public static CacheOptions config;
    @NotNull
    public static final PoiCacheConfig INSTANCE = new PoiCacheConfig();
    @NotNull
    public static final File poiDiskCacheDir = ((AppPathProvider) ServiceLocator.get(-1504323719)).getDir("poi_disk_cache");
    @NotNull
    public static final Lazy primaryCacheLazy = LazyKt.lazy(PrimaryCacheSupplier.INSTANCE);
    @NotNull
    public static final Lazy poiCacheLazy = LazyKt.lazy(PoiCacheSupplier.INSTANCE);
}
