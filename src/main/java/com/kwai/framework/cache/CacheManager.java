package com.kwai.framework.cache;

import java.io.File;
import java.util.List;

/**
 * The app's cache manager: each business hands it a handler for the files it keeps.
 */
public interface CacheManager {
    <T> T get(String key, Class<T> type);


    interface Handler extends CacheClearStats.BizCacheType {
        long getCacheSize();

        List<File> getCacheDirs(boolean alternateMode);

        List getCorePaths(boolean alternateMode);

        void markCleaned(boolean alternateMode);

        void cleanBizFiles(boolean alternateMode);

        long getLimitSize(boolean alternateMode);

        boolean isPathEnabled(boolean alternateMode, boolean strict);

        List getWhitePaths(boolean alternateMode);

        int getPriority(boolean alternateMode);

        List getBizFiles(boolean alternateMode);
    }
}
