/*
 * Finishes the record of a manual clean of one storage path: it stamps the end and cost times,
 * measures the path's core and cleanable bytes again through the path mapping in
 * AppStorageManager's storage config, derives how many bytes were freed, and logs the whole
 * CleanResult as JSON. startCleanTimeMs and cleanableInfo.beforeCleanablePathSizeByte must be set
 * on the CleanResult before this runs, since both are subtracted from here.
 */
package app.storage4;

import android.os.SystemClock;

import kotlin.Pair;
import app.log.EventLogger;
import app.storage5.CleanResult;
import app.storage5.PathGroup;

import com.google.gson.Gson;
import com.kwai.framework.cache.AppStorageManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.KLogger;

import fileutil.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public final class ManualCleanTask implements Runnable {
    /**
     * Shared record filled in by this task and serialized by Gson at the end.
     */
    public final CleanResult cleanInfo;
    /**
     * Key into handlerPathMapping that selects the group of paths to measure.
     */
    public final String path;

    public ManualCleanTask(CleanResult cleanResult, String path) {
        this.cleanInfo = cleanResult;
        this.path = path;
    }

    @Override
    public final void run() {
        if (!PatchProxy.applyVoid(this, ManualCleanTask.class, "1")) {
            CleanResult cleanResult = this.cleanInfo;
            // startCleanTimeMs must be on the elapsedRealtime clock for the cost below to be
            // meaningful.
            cleanResult.endCleanTimeMs = SystemClock.elapsedRealtime();
            CleanResult cleanResult2 = this.cleanInfo;
            cleanResult2.cleanCostTimeMs = cleanResult2.endCleanTimeMs - cleanResult2.startCleanTimeMs;
            // Separate timer covering only the size measurement below.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            AppStorageManager manager = AppStorageManager.INSTANCE;
            String path = this.path;
            Objects.requireNonNull(manager);
            // first: core path size, second: cleanable path size; (-1, -1) for an unknown path
            Pair<Long, Long> sizes;
            Object proxyResult = PatchProxy.applyOneRefs(path, manager, AppStorageManager.class, "22");
            if (proxyResult != PatchProxyResult.class) {
                sizes = (Pair<Long, Long>) proxyResult;
            } else if (!AppStorageManager.storageConfig.handlerPathMapping.containsKey(path)) {
                Long coreSize = -1L;
                Long cleanableSize = -1L;
                sizes = new Pair<>(coreSize, cleanableSize);
            } else {
                PathGroup pathGroup = AppStorageManager.storageConfig.handlerPathMapping.get(path);
                Iterable<String> corePaths = pathGroup.corePaths;
                long coreSize = 0L;
                for (String corePath : corePaths) {
                    File file = new File(AppStorageManager.resolvePath(corePath));
                    // Core paths that do not exist add 0; existing ones add their full size,
                    // whether file or directory.
                    coreSize += !file.exists() ? 0L : FileUtils.sizeOf(file);
                }
                Iterable<String> cleanablePaths = pathGroup.cleanablePaths;
                long cleanableSize = 0L;
                for (String cleanablePath : cleanablePaths) {
                    File file = new File(AppStorageManager.resolvePath(cleanablePath));
                    // Cleanable paths that do not exist are skipped; plain files count fully
                    // toward the cleanable size.
                    if (file.exists()) {
                        long size;
                        if (file.isFile()) {
                            size = FileUtils.sizeOf(file);
                        } else {
                            if (pathGroup.whitePaths.size() != 0) {
                                // white-listed children of a cleanable directory count as core data
                                ArrayList<String> whitePathList = new ArrayList<>();
                                Iterable<String> whitePaths = pathGroup.whitePaths;
                                for (String whitePath : whitePaths) {
                                    whitePathList.add(AppStorageManager.resolvePath(whitePath));
                                }
                                long totalSize = FileUtils.sizeOf(file);
                                Object whiteResult = PatchProxy.applyTwoRefs(file, whitePathList, null, AppStorageManager.class, "23");
                                long whiteSize;
                                if (whiteResult != PatchProxyResult.class) {
                                    whiteSize = ((Number) whiteResult).longValue();
                                } else {
                                    // Only direct children are matched, by absolute path against
                                    // the resolved white paths; a white path nested deeper stays
                                    // in the cleanable share. If listFiles returns null, nothing
                                    // is treated as white.
                                    File[] children = file.listFiles();
                                    if (children != null) {
                                        whiteSize = 0L;
                                        for (File child : children) {
                                            if (whitePathList.contains(child.getAbsolutePath())) {
                                                whiteSize += FileUtils.sizeOf(child);
                                            }
                                        }
                                    } else {
                                        whiteSize = 0L;
                                    }
                                }
                                // The directory is split rather than counted twice: 100 MB with
                                // one 30 MB white child adds 30 MB to core and 70 MB to cleanable.
                                coreSize += whiteSize;
                                cleanableSize += totalSize - whiteSize;
                                // Skips the shared addition below, which would count the
                                // directory's full size again as cleanable.
                                continue;
                            }
                            // Without white paths the whole directory counts as cleanable.
                            size = FileUtils.sizeOf(file);
                        }
                        cleanableSize += size;
                    }
                }
                Long coreSizeValue = coreSize;
                Long cleanableSizeValue = cleanableSize;
                sizes = new Pair<>(coreSizeValue, cleanableSizeValue);
            }
            this.cleanInfo.afterPathCalculateCostTimeMs = SystemClock.elapsedRealtime() - elapsedRealtime;
            this.cleanInfo.afterCorePathSizeByte = ((Number) sizes.getFirst()).longValue();
            this.cleanInfo.afterCleanablePathSizeByte = ((Number) sizes.getSecond()).longValue();
            this.cleanInfo.afterTotalPathSizeByte = ((Number) sizes.getFirst()).longValue() + ((Number) sizes.getSecond()).longValue();
            CleanResult cleanResult3 = this.cleanInfo;
            // Freed bytes are the cleanable size before the clean minus the size just measured; a
            // before of 500 and an after of 120 give 380.
            cleanResult3.cleanedSizeByte = cleanResult3.cleanableInfo.beforeCleanablePathSizeByte - cleanResult3.afterCleanablePathSizeByte;
            KLogger.info("[AppStorageManager]", "upload clean info: " + new Gson().toJson(this.cleanInfo));
            EventLogger.logEvent("storage_manual_cleaned", new Gson().toJson(this.cleanInfo), 19);
        }
    }
}
