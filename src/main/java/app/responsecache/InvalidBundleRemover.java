/*
 * Runnable that removes invalid bundles for one platform from the in-memory cached response. When
 * anything was removed, it rewrites the cache file with the updated JSON. It holds the
 * ResponseCache monitor for the whole step. The loader, the saver and findBundle lock on the same
 * monitor, so the removal and rewrite do not interleave with them.
 */
package app.responsecache;

import com.kwai.kxb.PlatformType;
import com.kwai.robust.PatchProxy;

import app.kxb.Logger;
import app.kxb.LoggerService;
import fileio.TextFiles;
import app.bundle3.GsonHolder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.TypeIntrinsics;
import updateapi.BundleCallback;
import updateapi.BundleResult;
import updateapi.CachedBundle;

import java.util.List;
import java.util.Map;

public final class InvalidBundleRemover implements Runnable {
    public final PlatformType $platformType;
    public final List $invalidBundles;

    public InvalidBundleRemover(PlatformType platformType, List invalidBundles) {
        this.$platformType = platformType;
        this.$invalidBundles = invalidBundles;
    }

    @Override
    public final void run() {
        try {
            if (PatchProxy.applyVoid(this, InvalidBundleRemover.class, "1")) {
                return;
            }
            ResponseCache responseCache = ResponseCache.INSTANCE;
            PlatformType platformType = this.$platformType;
            List list = this.$invalidBundles;
            synchronized (responseCache) {
                if (!PatchProxy.applyVoidTwoRefs(platformType, list, responseCache, ResponseCache.class, "6")) {
                    boolean nothingToRemove = true;
                    // A null or empty invalid list only logs and returns, leaving both the memory
                    // copy and the file untouched.
                    if (list != null) {
                        if (!list.isEmpty()) {
                            nothingToRemove = false;
                        }
                    }
                    if (nothingToRemove) {
                        Logger.DefaultImpls.error$default(LoggerService.getLogger(), "remove invalid bundle is null, return.", null, 2, null);
                    } else {
                        List bundleList = null;
                        // A missing response, result, bundle map or platform list leaves nothing
                        // to prune.
                        BundleCallback response = ResponseCache.cachedResponse;
                        BundleResult result = response == null ? null : response.getResult();
                        Map<PlatformType, List<CachedBundle>> bundles = result == null ? null : result.getBundles();
                        if (bundles != null) {
                            bundleList = bundles.get(platformType);
                            // Only a mutable list can be pruned in place
                            if (!TypeIntrinsics.isMutableList(bundleList)) {
                                bundleList = null;
                            }
                        }
                        // removeAll reports whether the list changed, so the file is rewritten
                        // only after a real removal. The whole cachedResponse is serialized, not
                        // just this platform.
                        if (bundleList != null && CollectionsKt.removeAll(bundleList, new InvalidBundlePredicate(list))) {
                            TextFiles.writeText(ResponseCache.cacheFile, GsonHolder.INSTANCE.getGson().toJson(ResponseCache.cachedResponse));
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked after erasure, so the original throwable propagates as is.
        // The RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
