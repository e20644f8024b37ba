/*
 * Builds the parameter map that describes one preload run and reports whether preloading is
 * switched on. The map mixes result, mode, platform and timing values from the caller with the
 * last preload time read from PreloadTimeCache. isPreloadEnabled turns the FeatureFlags state into
 * 1 or 0.
 */
package app.bundle3;

import app.bundle.cleanup.FeatureFlags;
import com.kwai.kxb.PlatformType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import org.jetbrains.annotations.NotNull;
import preloader.PreloadTimeCache;
import kotlin.TuplesKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class PreloadParams {
  public static final PreloadParams instance = new PreloadParams();

  @NotNull
  public final Map<String, Object> buildParamMap(int resultCode, boolean onlyLocal, @NotNull PlatformType bizType,
      long startTime, long endTime, boolean useCacheConfig) {
    if (PatchProxy.isSupport(PreloadParams.class)) {
        Object r = PatchProxy.apply(new Object[]{Integer.valueOf(resultCode), Boolean.valueOf(onlyLocal), bizType, Long.valueOf(startTime), Long.valueOf(endTime), Boolean.valueOf(useCacheConfig)}, this, PreloadParams.class, "3");
        if (r != PatchProxyResult.class) return (Map) r;
    }
    // The last preload time goes through its own PatchProxy hook on PreloadTimeCache and falls
    // back to the cached lastPreloadTime field when no patched value comes back.
    PreloadTimeCache cache = PreloadTimeCache.INSTANCE;
    Object cachedTime = PatchProxy.apply(cache, PreloadTimeCache.class, "3");
    long lastPreloadTime = cachedTime != PatchProxyResult.class
        ? ((Number) cachedTime).longValue()
        : PreloadTimeCache.lastPreloadTime.longValue();
    // Seven keys go into a mutable map, so callers may add entries; for example, result 0,
    // onlyLocal true, start 100 and end 250 give result=0, onlyLocal=true, startTime=100 and
    // endTime=250 alongside the other three keys.
    return MapsKt.mutableMapOf(new Pair[]{
        TuplesKt.to("result", Integer.valueOf(resultCode)),
        TuplesKt.to("onlyLocal", Boolean.valueOf(onlyLocal)),
        TuplesKt.to("bizType", bizType),
        TuplesKt.to("lastPreloadTime", Long.valueOf(lastPreloadTime)),
        TuplesKt.to("startTime", Long.valueOf(startTime)),
        TuplesKt.to("endTime", Long.valueOf(endTime)),
        TuplesKt.to("useCacheConfig", Boolean.valueOf(useCacheConfig))
    });
  }

  public final int isPreloadEnabled() {
    Object r = PatchProxy.apply(this, PreloadParams.class, "4");
    if (r != PatchProxyResult.class) return ((Number) r).intValue();
    // The result is an int rather than a boolean: 1 when the flag is on, 0 otherwise.
    return FeatureFlags.instance.isOn() ? 1 : 0;
  }
}
