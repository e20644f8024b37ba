/*
 * Runnable that stores a fresh update response as the cached one. While holding the ResponseCache
 * monitor it replaces cachedResponse, resets cachedTime to now, and writes the response as JSON to
 * the cache file. SuccessConsumer schedules it on the app scheduler.
 */
package app.responsecache;

import com.kwai.robust.PatchProxy;

import app.kxb.Logger;
import app.kxb.LoggerService;
import fileio.TextFiles;
import app.bundle3.GsonHolder;
import updateapi.BundleCallback;

public final class ResponseCacheSaver implements Runnable {
    public final BundleCallback $response;

    public ResponseCacheSaver(BundleCallback bundleCallback) {
        this.$response = bundleCallback;
    }

    @Override
    public final void run() {
        try {
            if (PatchProxy.applyVoid(this, ResponseCacheSaver.class, "1")) {
                return;
            }
            ResponseCache responseCache = ResponseCache.INSTANCE;
            BundleCallback bundleCallback = this.$response;
            synchronized (responseCache) {
                if (!PatchProxy.applyVoidOneRefs(bundleCallback, responseCache, ResponseCache.class, "4")) {
                    ResponseCache.cachedResponse = bundleCallback;
                    // Resetting the time restarts the expiry window that CachedBundleFetcher
                    // checks against the configured interval.
                    ResponseCache.cachedTime = System.currentTimeMillis();
                    // The write happens while the lock is held, so the loader and the remover
                    // cannot read or rewrite the file midway.
                    TextFiles.writeText(ResponseCache.cacheFile, GsonHolder.INSTANCE.getGson().toJson(bundleCallback));
                    Logger.DefaultImpls.error$default(LoggerService.getLogger(), "save response cache", null, 2, null);
                }
            }
        } catch (Throwable thrown) {
            // Failures, including the file write, are rethrown unchanged. By then the in-memory
            // response and time may already be updated.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
