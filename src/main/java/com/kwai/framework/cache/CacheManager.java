package com.kwai.framework.cache;

import android.os.StatFs;

import java.io.File;
import java.util.List;

/**
 * The app's cache manager: each business hands it a handler for the files it keeps.
 */
public interface CacheManager {
    <T> T get(String key, Class<T> type);

    // Whether the app's data partition still has the given number of bytes free.
    default boolean checkFreeSpace(long bytes) {
        return new StatFs(appcontext.AppContextHolder.getAppContext().getFilesDir().getPath()).getAvailableBytes() >= bytes;
    }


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

    // A business cache that the manager asks for cleanable paths and sizes, and that may clean itself.
    interface CacheHandler extends CacheClearStats.BizCacheType {
        long getLimitSize(boolean isForegroundOpt);

        List getCleanablePaths(boolean isForegroundOpt);

        List<File> periodCleanFileList(boolean isDiskUnSufficient);

        boolean customClean(boolean isDiskUnSufficient, boolean isManual);

        long getCleanableSize(boolean isDiskUnSufficient);

        long getCacheSize();

        List getCorePaths(boolean isForegroundOpt);

        void markCleaned(boolean isForegroundOpt);

        void cleanBizFiles(boolean isForegroundOpt);

        List getWhitePaths(boolean isForegroundOpt);

        int getPriority(boolean isForegroundOpt);
    }
}
