/*
 * Implements the cache handler for the `.magic_emoji`, `.vf` and dependent resource directories.
 * Limits, paths, priority and bookkeeping are delegated to BizCacheUtils with this handler passed
 * in. periodCleanFileList starts EvdeLiaCacheCleaner in the background. customClean deletes
 * whatever getCleanableFileList returns, and getCleanableSize measures that same list. Two pieces
 * of shared state steer all of this. EvdeLiaResourceHelper.inUse blocks every deletion list while
 * it is set. The cleaner's `cleaning` flag is set before a clean starts, which keeps a second
 * start from running while it stays set.
 */
package app.brarerel;

import com.kwai.framework.cache.CacheManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.base2.DimensionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.resdir.DisplayOptions;

import app.telrelia.EvdeLiaCacheCleaner;

import app.magicfacecleaner.CleanerLogger;
import app.magicfacelog.EvdeLiaLogger;

import app.storage4.BizCacheUtils;

import fileutil.FileUtils;

public class EvdeLiaCleanHandler implements CacheManager.CacheHandler {
    public EvdeLiaCleanHandler() {
    }

    @Override
    public long getLimitSize(boolean isForegroundOpt) {
        // The static helper receives this handler, so the limit is looked up for this handler
        // rather than computed here.
        return BizCacheUtils.getLimitSize(this, isForegroundOpt);
    }

    @Override
    public String name() {
        return "EvdeLiaResource_CacheHandler";
    }

    @Override
    public List getCleanablePaths(boolean isForegroundOpt) {
        return BizCacheUtils.getCleanablePaths(this, isForegroundOpt);
    }

    @Override
    public List<File> periodCleanFileList(boolean isDiskUnSufficient) {
        // When PatchProxy returns anything other than the PatchProxyResult.class sentinel, that
        // value is returned as the result and the body below is skipped; the same pattern appears
        // in every method of this class.
        Object proxyResult = PatchProxy.applyBoolean(EvdeLiaCleanHandler.class, "4", this, isDiskUnSufficient);
        if (proxyResult != PatchProxyResult.class) {
            return (List) proxyResult;
        }
        EvdeLiaLogger.getInstance().info("EvdeLiaResourceHelper", "periodCleanFileList, isDiskUnSufficient:" + isDiskUnSufficient);
        EvdeLiaCacheCleaner cacheCleaner = EvdeLiaCacheCleaner.getInstance();
        Objects.requireNonNull(cacheCleaner);
        // A true return means the patch handled the cleaner's start, so the local start logic runs
        // only when it returns false.
        if (!PatchProxy.applyVoidBoolean(EvdeLiaCacheCleaner.class, "2", cacheCleaner, isDiskUnSufficient)) {
                if (!cacheCleaner.cleaning) {
                    CleanerLogger.getInstance().info("magic_face_cleaner", "startAutoClean, isLowDiscMode -> " + isDiskUnSufficient);
                    // The flag is set before the task is submitted, so a call arriving while it is
                    // still true skips submitting another clean.
                    cacheCleaner.cleaning = true;
                    // cleanCache runs on cleanExecutor, so this method returns without waiting for
                    // the clean to finish.
                    EvdeLiaCacheCleaner.cleanExecutor.submit(() -> {
                        cacheCleaner.cleanCache(isDiskUnSufficient);
                    });
                }
            }
        // On the unpatched path the result is always a new empty list; the actual cleaning is left
        // to cleanCache rather than returned as files.
        return new ArrayList();
    }

    @Override
    public boolean customClean(boolean isDiskUnSufficient, boolean isManual) {
        Object proxyResult = PatchProxy.applyBooleanBoolean(EvdeLiaCleanHandler.class, "2", this, isDiskUnSufficient, isManual);
        if (proxyResult != PatchProxyResult.class) {
            return (Boolean) proxyResult;
        }
        EvdeLiaLogger.getInstance().info("EvdeLiaResourceHelper", "customClean start, isDiskUnSufficient:" + isDiskUnSufficient + " , isManual:" + isManual);
        long currentTimeMillis = DimensionUtils.currentTimeMillis();

        // The list is null while resources are in use, or when the call is neither manual nor
        // under disk pressure.
        List<File> cleanableFileList = getCleanableFileList(isDiskUnSufficient, isManual);
        boolean result = false;
        if (cleanableFileList != null) {
            for (File file : cleanableFileList) {
                // The `|=` makes the result true if any single delete returned true; for example,
                // returns of false, true, false give true.
                result |= FileUtils.delete(file);
            }
        }
        // The existence cache is cleared even when nothing was deleted, so later lookups don't
        // reuse entries recorded before this clean.
        EvdeLiaResourceHelper.resetMagicExistMap();
        EvdeLiaLogger.getInstance().info("EvdeLiaResourceHelper", "customClean end, result:" + result + " , cost:" + DimensionUtils.elapsedSince(currentTimeMillis));
        return result;
    }

    /**
     * Returns null while resources are in use. A manual call gets six directories. Disk pressure
     * alone runs a synchronous clean and then returns the four dependent directories. Otherwise it
     * returns null.
     */
    public final List<File> getCleanableFileList(boolean isDiskUnSufficient, boolean isManual) {
        Object proxyResult = PatchProxy.applyBooleanBoolean(EvdeLiaCleanHandler.class, "3", this, isDiskUnSufficient, isManual);
        if (proxyResult != PatchProxyResult.class) {
            return (List) proxyResult;
        }
        EvdeLiaLogger.getInstance().info("EvdeLiaResourceHelper", "getCleanableFileList: isDiskUnSufficient -> " + isDiskUnSufficient + "，isManual -> " + isManual + " sIsInUse=" + EvdeLiaResourceHelper.inUse);
        // The in-use check comes first, so neither manual nor low-disk cleaning can touch the
        // directories while they are in use.
        if (EvdeLiaResourceHelper.inUse) {
            return null;
        }
        // A manual call yields `.magic_emoji`, `.vf` and the four dependent directories, six
        // entries in total.
        if (isManual) {
            List<File> files = new ArrayList<>();
            files.add(DisplayOptions.getDir(".magic_emoji"));
            files.add(DisplayOptions.getDir(".vf"));
            files.addAll(EvdeLiaResourceHelper.getDependentResourceDirs());
            return files;
        }
        if (isDiskUnSufficient) {
            EvdeLiaCacheCleaner evdeLiaCacheCleaner = EvdeLiaCacheCleaner.getInstance();
            Objects.requireNonNull(evdeLiaCacheCleaner);
            if (!PatchProxy.applyVoid(evdeLiaCacheCleaner, EvdeLiaCacheCleaner.class, "3")) {
                if (!evdeLiaCacheCleaner.cleaning) {
                    CleanerLogger.getInstance().info("magic_face_cleaner", "startLowDiscModeClean ");
                    evdeLiaCacheCleaner.cleaning = true;
                    // Unlike periodCleanFileList, this path calls cleanCache on the caller's
                    // thread and waits for it before returning the directory list.
                    evdeLiaCacheCleaner.cleanCache(true);
                }
            }
            return EvdeLiaResourceHelper.getDependentResourceDirs();
        }
        // The call was neither manual nor under disk pressure, so there is nothing to clean.
        return null;
    }

    @Override
    public long getCleanableSize(boolean isDiskUnSufficient) {
        Object proxyResult = PatchProxy.applyBoolean(EvdeLiaCleanHandler.class, "1", this, isDiskUnSufficient);
        if (proxyResult != PatchProxyResult.class) {
            return ((Number) proxyResult).longValue();
        }
        // isManual is always true here, so the size is that of the six manual directories whatever
        // isDiskUnSufficient is. The size is 0 when the list is null because resources are in use.
        List<File> files = getCleanableFileList(isDiskUnSufficient, true);
        return files != null ? FileUtils.getSize(files.toArray(new File[0])) : 0;
    }

    @Override
    public long getCacheSize() {
        Object proxyResult = PatchProxy.apply(this, EvdeLiaCleanHandler.class, "5");
        if (proxyResult != PatchProxyResult.class) {
            return ((Number) proxyResult).longValue();
        }
        // Only the `.magic_emoji` directory is counted as cache size, even though cleaning covers
        // more directories.
        File resourceFile = EvdeLiaResourceHelper.getMagicEmojiDir();
        return FileUtils.getSize(resourceFile);
    }

    @Override
    public List getCorePaths(boolean isForegroundOpt) {
        return BizCacheUtils.getCorePaths(this, isForegroundOpt);
    }

    @Override
    public void markCleaned(boolean isForegroundOpt) {
        BizCacheUtils.markCleaned(this, isForegroundOpt);
    }

    @Override
    public void cleanBizFiles(boolean isForegroundOpt) {
        BizCacheUtils.cleanBizFiles(this, isForegroundOpt);
    }

    @Override
    public List getWhitePaths(boolean isForegroundOpt) {
        return BizCacheUtils.getWhitePaths(this, isForegroundOpt);
    }

    @Override
    public int getPriority(boolean isForegroundOpt) {
        return BizCacheUtils.getPriority(this, isForegroundOpt);
    }
}
