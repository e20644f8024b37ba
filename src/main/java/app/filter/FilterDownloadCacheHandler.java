/*
 * Reports the filter resource folder to a CacheManager as one cache handler. Size and directory
 * queries resolve the folder through FilterResourcePaths.getResourceDir. Core paths, white paths,
 * limits, priority, cleaning and usage queries are passed to BizCacheUtils with this handler as
 * the argument, so that shared logic works on this handler's name and folders. Each PatchProxy
 * call returns PatchProxyResult.class when the local body should run, and any other value is
 * returned in its place.
 */
package app.filter;

import com.kwai.framework.cache.CacheManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.storage4.BizCacheUtils;
import fileutil.FileUtils;

public class FilterDownloadCacheHandler implements CacheManager.Handler {
    @Override
    public long getCacheSize() {
        Object apply = PatchProxy.apply(this, FilterDownloadCacheHandler.class, "2");
        // Size is the byte total FileUtils.sizeOf reports for the whole resource folder, the same
        // folder getCacheDirs returns.
        return apply != PatchProxyResult.class ? ((Number) apply).longValue() : FileUtils.sizeOf(new File(FilterResourcePaths.getResourceDir()));
    }

    @Override
    public List<File> getCacheDirs(boolean alternateMode) {
        Object applyBoolean = PatchProxy.applyBoolean(FilterDownloadCacheHandler.class, "1", this, alternateMode);
        if (applyBoolean != PatchProxyResult.class) {
            return (List) applyBoolean;
        }
        // A new single-entry list is built per call, and alternateMode does not change the result.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new File(FilterResourcePaths.getResourceDir()));
        return arrayList;
    }

    @Override
    public List getCorePaths(boolean alternateMode) {
        return BizCacheUtils.getCorePaths(this, alternateMode);
    }

    @Override
    public void markCleaned(boolean alternateMode) {
        BizCacheUtils.markCleaned(this, alternateMode);
    }

    @Override
    public void cleanBizFiles(boolean alternateMode) {
        BizCacheUtils.cleanBizFiles(this, alternateMode);
    }

    @Override
    public long getLimitSize(boolean alternateMode) {
        return BizCacheUtils.getLimitSize(this, alternateMode);
    }

    @Override
    public boolean isPathEnabled(boolean alternateMode, boolean strict) {
        return BizCacheUtils.isPathEnabled(this, alternateMode, strict);
    }

    @Override
    public List getWhitePaths(boolean alternateMode) {
        return BizCacheUtils.getWhitePaths(this, alternateMode);
    }

    @Override
    public int getPriority(boolean alternateMode) {
        return BizCacheUtils.getPriority(this, alternateMode);
    }

    @Override
    public long getUsedSize(boolean alternateMode) {
        return BizCacheUtils.getUsedSize(this, alternateMode);
    }

    @Override
    public List getBizFiles(boolean alternateMode) {
        return BizCacheUtils.getBizFiles(this, alternateMode);
    }

    @Override
    public String name() {
        // Constant identifier string that depends neither on alternateMode nor on the folder path.
        return "FilterDownload_CacheHandler";
    }
}
