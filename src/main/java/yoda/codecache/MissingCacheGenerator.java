/*
 * Runs when the foreground-delay timer from getCodeCacheFiles fires, and works out which offline
 * js files still need a code cache. It compares the cache map captured at read time with the
 * package's eligible offline files. Cached entries whose relative path no longer exists in the
 * package are deleted from disk, and the rest are kept as valid. When fewer valid caches remain
 * than offline files, buildMissingCodeCacheInfos lists the missing ones; otherwise the result is
 * an empty list.
 */
package yoda.codecache;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import fileutil.FileUtils;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;

import logging.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MissingCacheGenerator<T, R> implements Function<T, R> {
    public final String hyId;
    public final String offlineDir;
    /**
     * Snapshot of the package's cache files, keyed by path relative to the package cache dir,
     * taken by getCodeCacheFiles before the timer started.
     */
    public final Map cachedFiles;

    @Override
    public Object apply(Object o) {
        // The timer's tick value is used only as the hook argument.
        Long it = (Long) o;
        Object patchResult = PatchProxy.applyOneRefs(it, this, MissingCacheGenerator.class, "1");
        List result;
        if (patchResult != PatchProxyResult.class) {
            result = (List) patchResult;
        } else {
            YodaCodeCache instance = YodaCodeCache.INSTANCE;
            String hyId = this.hyId;
            String offlineDir = this.offlineDir;
            Map cachedFiles = this.cachedFiles;
            Object generateResult = PatchProxy.applyThreeRefs(hyId, offlineDir, cachedFiles, instance, YodaCodeCache.class, "14");
            if (generateResult != PatchProxyResult.class) {
                result = (List) generateResult;
            } else {
                Logger.d("YodaCodeCache", "generateMissingCache() called with: hyId = " + hyId + ", offlineDir = " + offlineDir + ", cachedFiles = " + cachedFiles);
                Map<String, File> offlineFiles = instance.getOfflinePackageFiles(hyId, offlineDir);
                ArrayList staleFiles = new ArrayList<>();
                Map validCachedFiles = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) cachedFiles.entrySet()) {
                    // Both maps are keyed by relative path, so a cache stays valid only while an
                    // offline file at that path exists and passes the minimum-size filter. A
                    // source that has shrunk below the limit therefore loses its cache as well.
                    boolean containsKey = offlineFiles.containsKey(entry.getKey());
                    if (!containsKey) {
                        staleFiles.add(entry.getValue());
                    }
                    if (containsKey) {
                        validCachedFiles.put(entry.getKey(), entry.getValue());
                    }
                }
                // caches whose source file is gone from the offline package are deleted
                if (!staleFiles.isEmpty()) {
                    for (File file : (ArrayList<File>) staleFiles) {
                        FileUtils.clearSync(file);
                    }
                }
                // validCachedFiles holds only keys found in offlineFiles, so equal sizes mean
                // nothing is missing. Example: with 3 offline files and valid caches for 2 of
                // them, 2 < 3, so one info is built for the third.
                result = validCachedFiles.size() < offlineFiles.size()
                        ? instance.buildMissingCodeCacheInfos(hyId, validCachedFiles, offlineFiles)
                        : CollectionsKt.emptyList();
            }
        }
        return result;
    }

    public MissingCacheGenerator(String hyId, String offlineDir, Map cachedFiles) {
        this.hyId = hyId;
        this.offlineDir = offlineDir;
        this.cachedFiles = cachedFiles;
    }
}
