/*
 * Loads the persisted response into ResponseCache. It returns early if a response is already held
 * or the cache file is missing. Otherwise it parses the file's JSON while holding the
 * ResponseCache monitor and stamps cachedTime with the file's modification time.
 */
package app.responsecache;

import com.kwai.robust.PatchProxy;

import app.kxb.Logger;
import app.kxb.LoggerService;
import fileio.TextFiles;
import app.bundle3.GsonHolder;
import updateapi.BundleCallback;

import java.io.File;

public final class ResponseCacheLoader implements Runnable {
    public static final ResponseCacheLoader INSTANCE = new ResponseCacheLoader();

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(this, ResponseCacheLoader.class, "1")) {
            return;
        }
        ResponseCache responseCache = ResponseCache.INSTANCE;
        // This check runs without the lock and relies on the volatile field to skip reading when a
        // response is already in memory.
        if (ResponseCache.cachedResponse != null) {
            return;
        }
        File cacheFile = ResponseCache.cacheFile;
        if (!cacheFile.isFile()) {
            Logger.DefaultImpls.error$default(LoggerService.getLogger(), "response cache is not a file", null, 2, null);
            return;
        }
        synchronized (responseCache) {
            if (!PatchProxy.applyVoid(responseCache, ResponseCache.class, "2")) {
                try {
                    String text = TextFiles.readText(cacheFile);
                    ResponseCache.cachedResponse = GsonHolder.INSTANCE.getGson().fromJson(text, BundleCallback.class);
                    // Because lastModified is used, the expiry check in CachedBundleFetcher counts
                    // from the last file write, not from load time.
                    ResponseCache.cachedTime = cacheFile.lastModified();
                    Logger.DefaultImpls.error$default(LoggerService.getLogger(), "read response cache success", null, 2, null);
                } catch (Exception e) {
                    LoggerService.getLogger().warn("read response cache failed", e);
                }
            }
        }
    }
}
