/*
 * Callable that clears the web container's caches and returns true unless a PatchProxy hook
 * supplies its own result. It resets the offline package handler when one was given, clears the
 * loading manager and the code cache, then clears the preload manager's files. Either constructor
 * argument may be null, and that step is then skipped.
 */
package app.webcontainer;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.preload3.PreloadManager;
import common.CacheFileCleaner;
import yoda.codecache.YodaCodeCache;
import yoda.loading.LoadingManager;
import yoda.offline.OfflinePackageHandler;

import java.util.concurrent.Callable;

public final class ClearCacheTask<V> implements Callable<Boolean> {
    public final OfflinePackageHandler sdk;
    public final PreloadManager cache;

    public ClearCacheTask(OfflinePackageHandler offlinePackageHandler, PreloadManager preloadManager) {
        this.sdk = offlinePackageHandler;
        this.cache = preloadManager;
    }

    @Override
    public Boolean call() {
        // Any value other than the PatchProxyResult.class marker becomes the result, and no cache
        // is touched.
        Object apply = PatchProxy.apply(this, ClearCacheTask.class, "1");
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        OfflinePackageHandler offlinePackageHandler = this.sdk;
        if (offlinePackageHandler != null) {
            offlinePackageHandler.resetOnSync();
        }
        LoadingManager.INSTANCE.clear();
        YodaCodeCache.clearSync();
        PreloadManager preloadManager = this.cache;
        // applyVoid returning true means a hook handled the preload clear, so the directory, map
        // and DAO are left alone.
        if (preloadManager != null && !PatchProxy.applyVoid(preloadManager, PreloadManager.class, "1")) {
            PreloadManager.FileDirectory companion = PreloadManager.directory;
            if (!PatchProxy.applyVoid(companion, PreloadManager.FileDirectory.class, "4")) {
                CacheFileCleaner.delete(companion.getRootDir());
            }
            // The in-memory map and the stored records are cleared together, so neither keeps
            // entries for the deleted files.
            preloadManager.getPreloadFileMap().clear();
            preloadManager.preloadFileDao.deleteAll();
        }
        return true;
    }
}
