package com.kwai.framework.cache;

import java.io.File;
import java.util.List;

public final class CacheCleaner {
    private CacheCleaner() {
    }

    /** A business that offers its cache files to the cleaner. */
    public interface BizCleaner extends CacheClearStats.BizCacheType {
        long getTotalSize();

        List<File> getCleanResourceFileList(boolean flag);

        List listCacheFiles(boolean flag);

        void clearCache(boolean flag);

        void trimCache(boolean flag);

        long getCacheSizeLimit(boolean flag);

        boolean shouldClean(boolean flag, boolean otherFlag);

        List getExpiredFiles(boolean flag);

        int getCleanCount(boolean flag);

        long getReleasedSize(boolean flag);

        List getRemainingFiles(boolean flag);
    }
}
