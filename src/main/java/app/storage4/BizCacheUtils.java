/*
 * Static per-cache-type helpers keyed by a BizCacheType and an alternate-mode flag; as shown, none
 * of them touches files, and each returns a fixed value whatever the arguments.
 */
package app.storage4;

import com.kwai.framework.cache.CacheClearStats;

import java.util.List;

public final class BizCacheUtils {

    @Deprecated
    public static void markCleaned(CacheClearStats.BizCacheType bizCacheType, boolean alternateMode) {
    }

    /**
     * Returns null rather than an empty list, so callers must null-check before iterating; the
     * other deprecated list getters do the same.
     */
    @Deprecated
    public static List getCleanablePaths(CacheClearStats.BizCacheType bizCacheType, boolean alternateMode) {
        return null;
    }

    @Deprecated
    public static List getCorePaths(CacheClearStats.BizCacheType bizCacheType, boolean alternateMode) {
        return null;
    }

    /**
     * Returns -1 for every type and mode.
     */
    public static int getPriority(CacheClearStats.BizCacheType bizCacheType, boolean alternateMode) {
        return -1;
    }

    /**
     * Reports every path as enabled, whatever the strict flag.
     */
    public static boolean isPathEnabled(CacheClearStats.BizCacheType bizCacheType, boolean alternateMode, boolean strict) {
        return true;
    }

    /**
     * Used and limit sizes both come back as 0, so a caller comparing them never sees usage over
     * the limit.
     */
    public static long getUsedSize(CacheClearStats.BizCacheType bizCacheType, boolean alternateMode) {
        return 0;
    }

    public static long getLimitSize(CacheClearStats.BizCacheType bizCacheType, boolean alternateMode) {
        return 0;
    }

    public static void cleanBizFiles(CacheClearStats.BizCacheType bizCacheType, boolean alternateMode) {
    }

    @Deprecated
    public static List getBizFiles(CacheClearStats.BizCacheType bizCacheType, boolean alternateMode) {
        return null;
    }

    @Deprecated
    public static List getWhitePaths(CacheClearStats.BizCacheType bizCacheType, boolean alternateMode) {
        return null;
    }
}
