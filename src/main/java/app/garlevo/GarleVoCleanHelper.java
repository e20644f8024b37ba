/*
 * Exposes the resource directory to the cache cleaner framework as a BizCleaner. getTotalSize
 * measures the directory path built by GarleVoPaths, and getCleanResourceFileList offers that
 * directory for cleaning unless GarleVoState.paused is set. Every other override passes this
 * cleaner and the flag on to BizCacheUtils. The first two overrides check PatchProxy first and
 * return the patched value when there is one.
 */
package app.garlevo;

import com.kwai.framework.cache.CacheCleaner;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.base2.PostApiTag;

import fileutil.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.storage4.BizCacheUtils;

public final class GarleVoCleanHelper implements CacheCleaner.BizCleaner {

    @Override
    public long getTotalSize() {
        // PatchProxy returns the PatchProxyResult.class sentinel when no patch handles the call;
        // any other value is returned as the size instead.
        Object apply = PatchProxy.apply(this, GarleVoCleanHelper.class, "2");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).longValue();
        }
        File file = new File(GarleVoPaths.INSTANCE.getResourceDirPath());
        // A missing directory counts as zero bytes rather than being passed to getDirSize.
        if (!file.exists()) {
            return 0L;
        }
        return FileUtils.getDirSize(file);
    }

    @Override
    @Nullable
    public List<File> getCleanResourceFileList(boolean flag) {
        Object applyBoolean = PatchProxy.applyBoolean(GarleVoCleanHelper.class, "1", this, flag);
        if (applyBoolean != PatchProxyResult.class) {
            return (List) applyBoolean;
        }
        // While paused, this returns null rather than an empty list; the flag is volatile, so a
        // write from another thread is seen here.
        if (GarleVoState.paused) {
            return null;
        }
        PostApiTag.getInstance().log("GarleVoCleanHelper", "cleanResourceFileList");
        ArrayList<File> arrayList = new ArrayList<>();
        // The list holds one entry, the whole resource directory, not the files inside it.
        arrayList.add(new File(GarleVoPaths.INSTANCE.getResourceDirPath()));
        return arrayList;
    }

    @Override
    public List listCacheFiles(boolean flag) {
        // The remaining overrides only delegate, passing this cleaner and the flag unchanged.
        return BizCacheUtils.getCorePaths(this, flag);
    }

    @Override
    public void clearCache(boolean flag) {
        BizCacheUtils.markCleaned(this, flag);
    }

    @Override
    public void trimCache(boolean flag) {
        BizCacheUtils.cleanBizFiles(this, flag);
    }

    @Override
    public long getCacheSizeLimit(boolean flag) {
        return BizCacheUtils.getLimitSize(this, flag);
    }

    @Override
    public boolean shouldClean(boolean flag, boolean otherFlag) {
        return BizCacheUtils.isPathEnabled(this, flag, otherFlag);
    }

    @Override
    public List getExpiredFiles(boolean flag) {
        return BizCacheUtils.getWhitePaths(this, flag);
    }

    @Override
    public int getCleanCount(boolean flag) {
        return BizCacheUtils.getPriority(this, flag);
    }

    @Override
    public long getReleasedSize(boolean flag) {
        return BizCacheUtils.getUsedSize(this, flag);
    }

    @Override
    public List getRemainingFiles(boolean flag) {
        return BizCacheUtils.getBizFiles(this, flag);
    }

    @Override
    @NotNull
    public String name() {
        // The same string is used as the log tag in getCleanResourceFileList.
        return "GarleVoCleanHelper";
    }
}
