package app.filter;

import com.kwai.framework.cache.CacheManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.storage4.BizCacheUtils;
import fileutil.FileUtils;

/**
 * Exposes the filter resource directory to CacheManager. Only size, directories and name are
 * answered here; the rest use BizCacheUtils.
 */
public class FilterDownloadCacheHandler implements CacheManager.Handler {
    @Override
    public long getCacheSize() {
        Object apply = PatchProxy.apply(this, FilterDownloadCacheHandler.class, "2");
        // Measured on disk on every call, covering everything under the filter resource directory.
        return apply != PatchProxyResult.class ? ((Number) apply).longValue() : FileUtils.sizeOf(new File(FilterResourcePaths.getResourceDir()));
    }

    @Override
    public List<File> getCacheDirs(boolean z) {
        Object applyBoolean = PatchProxy.applyBoolean(FilterDownloadCacheHandler.class, "1", this, z);
        if (applyBoolean != PatchProxyResult.class) {
            return (List) applyBoolean;
        }
        // A new single-entry list is built per call, and z does not change the result.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new File(FilterResourcePaths.getResourceDir()));
        return arrayList;
    }

    @Override
    public List getCorePaths(boolean z) {
        return BizCacheUtils.getCorePaths(this, z);
    }

    @Override
    public void markCleaned(boolean z) {
        BizCacheUtils.markCleaned(this, z);
    }

    @Override
    public void cleanBizFiles(boolean z) {
        BizCacheUtils.cleanBizFiles(this, z);
    }

    @Override
    public long getLimitSize(boolean z) {
        return BizCacheUtils.getLimitSize(this, z);
    }

    @Override
    public boolean isPathEnabled(boolean z, boolean z2) {
        return BizCacheUtils.isPathEnabled(this, z, z2);
    }

    @Override
    public List getWhitePaths(boolean z) {
        return BizCacheUtils.getWhitePaths(this, z);
    }

    @Override
    public int getPriority(boolean z) {
        return BizCacheUtils.getPriority(this, z);
    }

    @Override
    public long getUsedSize(boolean z) {
        return BizCacheUtils.getUsedSize(this, z);
    }

    @Override
    public List getBizFiles(boolean z) {
        return BizCacheUtils.getBizFiles(this, z);
    }

    @Override
    public String name() {
        return "FilterDownload_CacheHandler";
    }
}
