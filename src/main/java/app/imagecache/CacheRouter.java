/*
 * Picks which Fresco buffered disk cache serves an ImageRequest, returned as a pair with the
 * matching cache choice. The main cache with DEFAULT is the fallback; INDEPENDENT requests go
 * through findIndependentCache, which looks the cache up in the pipeline factory's ImageCache
 * registry, and selectCacheBySize also sends SMALL requests to the small-image cache.
 * probeDiskCache probes one given cache, or both main and small when none is given.
 */
package app.imagecache;

import androidx.annotation.NonNull;

import android.util.Pair;

import com.facebook.cache.common.CacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.request.ImageRequest;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.Log;

import com.facebook.imagepipeline.cache.BufferedDiskCache;

public class CacheRouter {
    @NonNull
    public static Pair<BufferedDiskCache, ImageRequest.CacheChoice> chooseCache(ImageRequest request) {
        Object applyOneRefs = PatchProxy.applyOneRefs(request, null, CacheRouter.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Pair) applyOneRefs;
        }
        // Built up front so a null request, or an INDEPENDENT one whose cache is not registered,
        // still gets the main cache.
        Pair pair = new Pair(Fresco.getImagePipelineFactory().getMainBufferedDiskCache(), ImageRequest.CacheChoice.DEFAULT);
        if (request != null && request.getCacheChoice() == ImageRequest.CacheChoice.INDEPENDENT) {
            Pair<BufferedDiskCache, ImageRequest.CacheChoice> independentPair = findIndependentCache(request);
            if (independentPair != null) {
                pair = independentPair;
            }
        }
        return pair;
    }

    public static Pair<BufferedDiskCache, ImageRequest.CacheChoice> findIndependentCache(@NonNull ImageRequest request) {
        Object applyOneRefs = PatchProxy.applyOneRefs(request, null, CacheRouter.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Pair) applyOneRefs;
        }
        ImageCache imageCache = Fresco.getImagePipelineFactory().j();
        // All four conditions must hold; a non-INDEPENDENT request, an empty d() string, an
        // unregistered key or a registered null cache each return null.
        if (request.getCacheChoice() == ImageRequest.CacheChoice.INDEPENDENT && !request.d().isEmpty() && imageCache.contains(request.d()) && imageCache.get(request.d()) != null) {
            return new Pair<>(imageCache.get(request.d()), ImageRequest.CacheChoice.INDEPENDENT);
        }
        return null;
    }

    @NonNull
    public static Pair<BufferedDiskCache, ImageRequest.CacheChoice> selectCacheBySize(ImageRequest request) {
        Object applyOneRefs = PatchProxy.applyOneRefs(request, null, CacheRouter.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Pair) applyOneRefs;
        }
        Pair pair = new Pair(Fresco.getImagePipelineFactory().getMainBufferedDiskCache(), ImageRequest.CacheChoice.DEFAULT);
        if (request == null) {
            return pair;
        }
        // Example: SMALL returns (small cache, SMALL); INDEPENDENT with no registered cache breaks
        // out and, like DEFAULT, returns (main, DEFAULT).
        switch (request.getCacheChoice()) {
            case SMALL:
                return new Pair<>(Fresco.getImagePipelineFactory().getSmallImageBufferedDiskCache(), ImageRequest.CacheChoice.SMALL);
            case INDEPENDENT: {
                Pair<BufferedDiskCache, ImageRequest.CacheChoice> independentPair = findIndependentCache(request);
                if (independentPair != null) {
                    return independentPair;
                }
                break;
            }
            default:
                break;
        }
        return pair;
    }

    public static void probeDiskCache(BufferedDiskCache diskCache, CacheKey cacheKey) {
        if (PatchProxy.applyVoidTwoRefs(diskCache, cacheKey, null, CacheRouter.class, "5")) {
            return;
        }
        // cacheKey must be non-null, since its URI string is logged before any probe.
        Log.d("DiskCacheUtils", "disk cache probing for key: " + cacheKey.getUriString() + " sync.");
        if (diskCache != null) {
            diskCache.probe(cacheKey);
        } else {
            // no cache given: probe both the main and the small-image disk cache
            Fresco.getImagePipelineFactory().getMainBufferedDiskCache().probe(cacheKey);
            Fresco.getImagePipelineFactory().getSmallImageBufferedDiskCache().probe(cacheKey);
        }
    }
}
