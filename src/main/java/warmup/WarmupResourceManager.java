/*
 * Finds and validates prefetched warmup resources on disk, and passes prefetch requests and
 * listener registrations to a Prefetcher and a ZipWarmupTask obtained from ServiceLocator. A
 * resource key is looked up through CacheKeys, and the first URL of the result is turned into a
 * cache key. That cache key names a file or directory under one of two ".warmup" base directories.
 * A path is returned only when the entry's size matches the length CacheRecorder gives for it, and
 * success is reported asynchronously. The availability checks ask AwesomeCache whether the cache
 * key is fully cached instead of inspecting these files.
 */
package warmup;

import com.kwai.async.AsyncExecutor;
import com.kwai.video.cache.AwesomeCache;
import com.velbeno.gifshow.model.CDNUrl;
import com.velbeno.utility.Log;

import java.io.File;

import app.velvara.AppEnvironment2;
import app.download.callback2.Prefetcher;
import app.download.callback2.ZipWarmupTask;
import app.warmup.FindResourceSuccessTask;
import app.warmup.WarmupLogger;
import app.warmup2.WarmupResourceInfo;

import androidx.annotation.NonNull;

import warmupcache.CacheKeys;
import warmupcache.CacheRecorder;

import warmupapi.ResourceManager;

import warmupcallback.PrefetchListener;

import plugin3.ServiceLocator;

import util.text2.StringUtils;
import util.CollectionUtils;

public class WarmupResourceManager implements ResourceManager {
    /**
     * Both base directories are built when the class initializes, so AppEnvironment2's context
     * must already be usable. If getExternalFilesDir returns null, the File constructor treats
     * ".warmup" as a path relative to the working directory.
     */
    public static final File externalWarmupDir = new File(AppEnvironment2.INSTANCE.getContext().getExternalFilesDir(null),
            ".warmup");
    public static final File internalWarmupDir = new File(AppEnvironment2.INSTANCE.getContext().getFilesDir(), ".warmup");

    /**
     * The same listener is registered under the key with both services, so it hears from either
     * prefetch path; unregisterCallback mirrors this to remove it from both.
     */
    @Override
    public void registerCallback(@NonNull String resourceKey, @NonNull PrefetchListener callback) {
        ((Prefetcher) ServiceLocator.get(1190745050)).addListener(resourceKey, callback);
        ((ZipWarmupTask) ServiceLocator.get(-1853288573)).addListener(resourceKey, callback);
    }

    @Override
    public void unregisterCallback(@NonNull String resourceKey, @NonNull PrefetchListener callback) {
        ((Prefetcher) ServiceLocator.get(1190745050)).removeListener(resourceKey, callback);
        ((ZipWarmupTask) ServiceLocator.get(-1853288573)).removeListener(resourceKey, callback);
    }

    /**
     * urls must be non-empty, because the prefetch key comes from urls[0] alone and an empty array
     * throws ArrayIndexOutOfBoundsException. This variant goes through ZipWarmupTask.
     */
    @Override
    public void prefetchUrlsBackup(@NonNull CDNUrl[] urls, boolean reliable) {
        ((ZipWarmupTask) ServiceLocator.get(-1853288573)).prefetch(urls, null
                , CacheKeys.prefetchKeyForUrl(urls[0].getUrl()), reliable);
    }

    /**
     * Same contract as prefetchUrlsBackup, but it is routed through Prefetcher.
     */
    @Override
    public void prefetchUrls(@NonNull CDNUrl[] urls, boolean reliable) {
        ((Prefetcher) ServiceLocator.get(1190745050)).prefetch(urls, null
                , CacheKeys.prefetchKeyForUrl(urls[0].getUrl()), reliable);
    }

    @Override
    public String resolveResourcePathForKey(@NonNull String resourceKey, String subFileName) {
        // 根据资源Key 解析，返回指定资源路径
        WarmupResourceInfo resourceInfo = CacheKeys.findResourceInfo(resourceKey);
        // Missing info or an empty URL list yields null. Otherwise only the first URL decides the
        // path.
        if (resourceInfo == null || CollectionUtils.isEmpty(resourceInfo.mUrls)) {
            return null;
        }
        return resolveResourcePathForUrl(resourceInfo.mUrls.get(0).getUrl(), subFileName);
    }

    @Override
    public String resolveResourcePathForUrl(@NonNull String url, String subFileName) {
        // 根据资源Url 解析，返回指定资源路径
        log("resource path with url:" + url);
        String cacheKey = getCacheKey(url);
        log("resource path with url:" + url + " cacheKey:" + cacheKey);

        boolean valid = false;
        File file;
        // The location for flag true is tried first. If it does not exist, the flag-false location
        // is taken without an existence check, and the checks below handle its absence.
        File externalFile = getWarmupFile(cacheKey, true);
        if (externalFile.exists()) {
            file = externalFile;
        } else {
            File internalFile = getWarmupFile(cacheKey, false);
            file = internalFile;
        }
        // subFileName picks an entry inside the resolved location; null or empty means the entry
        // itself is checked.
        if (!StringUtils.isEmpty(subFileName)) {
            file = new File(file, subFileName);
        }
        // check file length
        long checkFileLength = CacheRecorder.expectedLength(file.getPath());

        // There are four outcomes. A missing path fails as file_not_exists. A regular file is
        // compared by file.length() and a directory by CacheKeys.directoryLength. Anything that
        // exists but is neither fails as file_not_exists. For example, a recorded length of 1024
        // against a 1000-byte file logs check_file_failed and returns null.
        if (!file.exists()) {
            log("valid file exists:false path" + file.getPath());
            WarmupLogger.logFindFailure(url, subFileName, true, file, "file_not_exists");
            valid = false;
        } else if (file.isFile()) {
            log("valid file path" + file.getPath() + " file.length():" + file.length() + " checkFileLength:"
                    + checkFileLength);
            valid = file.length() == checkFileLength;
            if (!valid) {
                WarmupLogger.logFindFailure(url, subFileName, true, file, "check_file_failed");
            }
        } else {
            log("valid isDirectory");
            if (file.isDirectory()) {
                long dirLength = CacheKeys.directoryLength(file);
                log("valid Directory path" + file.getPath() + " dir.length():" + dirLength + " checkFileLength:"
                        + checkFileLength);
                valid = dirLength == checkFileLength;
                if (!valid) {
                    WarmupLogger.logFindFailure(url, subFileName, true, file, "check_file_failed");
                }
            } else {
                WarmupLogger.logFindFailure(url, subFileName, true, file, "file_not_exists");
                valid = false;
            }

        }

        if (valid) {
            log("resource path with url:" + url + " cacheKey:" + cacheKey + " valid:" + valid);
            // Success is reported on AsyncExecutor, so the caller gets the path without waiting
            // for that task.
            AsyncExecutor.submit(new FindResourceSuccessTask(url, subFileName, true, file));
            return file.getPath();
        }
        return null;
    }

    /**
     * Resolves the resource entry itself, with no sub-file.
     */
    @Override
    public String getResourcePathForKey(@NonNull String resourceKey) {
        return resolveResourcePathForKey(resourceKey, null);
    }

    @Override
    public String getResourcePathForUrl(@NonNull String url) {
        return resolveResourcePathForUrl(url, null);
    }

    @Override
    public String getCacheKey(@NonNull String url) {
        return CacheKeys.cacheKeyForUrl(url);
    }

    /**
     * The boolean selects one of the two static base directories, and the resource id is used
     * directly as the child name.
     */
    public static File getWarmupFile(@NonNull String resourceId, boolean external) {
        File baseDir = external ? internalWarmupDir : externalWarmupDir;
        return new File(baseDir, resourceId);
    }

    /**
     * useSmallCache is passed straight through as the directory flag of getWarmupFile.
     */
    public static File getCacheFile(@NonNull String cacheKey, boolean useSmallCache) {
        return getWarmupFile(cacheKey, useSmallCache);
    }

    @Override
    public boolean isUrlAvailable(@NonNull String url) {
        String cacheKey = getCacheKey(url);
        // Only AwesomeCache is consulted here, with no file or length check, so the result can
        // differ from resolveResourcePathForUrl for the same URL.
        boolean cached = AwesomeCache.isFullyCached(cacheKey);
        log("resourceVideoAvailableWithUrl  url = " + url + " cacheKey = " + cacheKey + " cached = " + cached);
        return cached;
    }

    @Override
    public boolean isResourceAvailable(@NonNull String resourceKey) {
        // 判断一个资源是否存在且完整
        WarmupResourceInfo resourceInfo = CacheKeys.findResourceInfo(resourceKey);
        if (resourceInfo == null || CollectionUtils.isEmpty(resourceInfo.mUrls)) {
            return false;
        }
        // Only the first URL's cache key is checked; any other URLs in the info are ignored.
        String cacheKey = getCacheKey(resourceInfo.mUrls.get(0).getUrl());
        boolean cached = AwesomeCache.isFullyCached(cacheKey);
        log("resourceVideoAvailableWithResourceKey  resourceKey = " + resourceKey + " cacheKey = " + cacheKey
                + " cached = " + cached);
        return cached;
    }

    public static void log(@NonNull String msg) {
        // Every message from this class is written under the "warmup" tag with a
        // "resource_manager:" prefix.
        Log.write("warmup", "resource_manager:" + msg);
    }
}
