/*
 * Supplies Fresco memory cache params sized from the device's memory class, recomputed on each
 * get. A process-wide low-memory mode with a positive configured limit overrides the tiers;
 * otherwise four heap tiers set the cache and eviction queue sizes, which the per-instance
 * lowMemory flag enlarges and a false useMaxSize unbounds.
 */
package app.imagecache;

import androidx.annotation.NonNull;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import com.facebook.common.internal.Supplier;

import com.facebook.imagepipeline.cache.MemoryCacheParams;

import config.ImageConfig;

public class MemoryParamsSupplier implements Supplier<MemoryCacheParams> {
    public static final long SHORT_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(1);
    /**
     * Shared by all instances; when set, get uses the short-circuit params below.
     */
    public static AtomicBoolean sLowMemoryMode = new AtomicBoolean(false);
    public ActivityManager activityManager;
    public Context context;
    public boolean lowMemory;

    public boolean useMaxSize;

    public MemoryParamsSupplier(Context context) {
        if (PatchProxy.applyVoidOneRefs(context, this, MemoryParamsSupplier.class, "2")) {
            return;
        }
        this.lowMemory = false;
        this.useMaxSize = true;
        this.context = context;
        // "activity" is the ACTIVITY_SERVICE name, giving the ActivityManager whose memory class
        // drives get.
        this.activityManager = (ActivityManager) context.getSystemService("activity");
    }

    @Override
    @NonNull
    public MemoryCacheParams get() {
        Object apply = PatchProxy.apply(this, MemoryParamsSupplier.class, "3");
        if (apply != PatchProxyResult.class) {
            return (MemoryCacheParams) apply;
        }
        // Memory class is in megabytes; it is scaled to bytes below.
        int memoryClass = this.activityManager.getMemoryClass();
        int maxEvictionQueueSize = 1048576;
        int maxMemory = Math.min(memoryClass * 1048576, Integer.MAX_VALUE);
        if (sLowMemoryMode.get() && ImageConfig.getMemoryCacheLimit() > 0) {
            // Capped at the smaller of heap and configured limit, with at most 256 entries.
            return new MemoryCacheParams(Math.min(maxMemory, ImageConfig.getMemoryCacheLimit()), 256, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE, SHORT_TIMEOUT_MS);
        }
        // cache sizes scale with the memory class of the device
        int maxCacheSize;
        if (maxMemory < 33554432) {
            if (this.lowMemory) {
                maxEvictionQueueSize = 2097152;
                maxCacheSize = 8388608;
            } else {
                maxCacheSize = 4194304;
            }
        } else if (maxMemory < 67108864) {
            if (this.lowMemory) {
                maxEvictionQueueSize = 4194304;
                maxCacheSize = 12582912;
            } else {
                maxEvictionQueueSize = 2097152;
                maxCacheSize = 6291456;
            }
        } else if (maxMemory <= 268435456) {
            // Example: memory class 192 gives 201326592 bytes, so the cache is 20132659 + 10485760
            // = 30618419 and the queue 3827302; lowMemory doubles both.
            maxCacheSize = (maxMemory / 10) + 10485760;
            maxEvictionQueueSize = maxCacheSize / 8;
            if (this.lowMemory) {
                maxCacheSize *= 2;
                maxEvictionQueueSize *= 2;
            }
        } else {
            maxCacheSize = this.lowMemory ? 134217728 : 20971520 + (maxMemory / 10);
            // Above 256 MiB the queue is an eighth of the cache through API 23 and a quarter
            // after; lowMemory fixes the cache at 128 MiB.
            maxEvictionQueueSize = Build.VERSION.SDK_INT <= Build.VERSION_CODES.M ? maxCacheSize / 8 : maxCacheSize / 4;
        }
        // With useMaxSize false the eviction queue is unbounded.
        return new MemoryCacheParams(maxCacheSize, 256, this.useMaxSize ? maxEvictionQueueSize : Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE, SHORT_TIMEOUT_MS);
    }
}
