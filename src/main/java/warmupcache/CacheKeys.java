package warmupcache;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

import fileutil.FileUtils;
import java.util.List;

import app.download.callback2.Prefetcher;
import app.warmup2.WarmupResourceInfo;
import plugin3.ServiceLocator;
import util.FileChecksum;

/**
 * Cache keys of warmup resources. The key depends on the URL's path only, so the same resource on
 * another CDN host has the same key.
 */
public final class CacheKeys {

    private CacheKeys() {
    }

    public static String getCacheKey(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String path = Uri.parse(url).getPath();
        return FileChecksum.md5(TextUtils.isEmpty(path) ? url : path);
    }

    public static String cacheKeyForUrl(String url) {
        return getCacheKey(url);
    }

    public static WarmupResourceInfo findResourceInfo(String resourceKey) {
        for (WarmupResourceInfo info : pendingResources()) {
            if (TextUtils.equals(info.mResourceKey, resourceKey)) {
                return info;
            }
        }
        return null;
    }

    /**
     * The pending resource whose first URL has the same cache key as url, or null.
     */
    public static WarmupResourceInfo prefetchKeyForUrl(String url) {
        String cacheKey = getCacheKey(url);
        for (WarmupResourceInfo info : pendingResources()) {
            if (info.mUrls != null && !info.mUrls.isEmpty() && cacheKey.equals(getCacheKey(info.mUrls.get(0).getUrl()))) {
                return info;
            }
        }
        return null;
    }

    private static List<WarmupResourceInfo> pendingResources() {
        Prefetcher prefetcher = ServiceLocator.get(1190745050);
        List<WarmupResourceInfo> list = prefetcher != null ? prefetcher.pendingResources : null;
        return list != null ? list : java.util.Collections.emptyList();
    }

    public static int countSubFiles(File file) {
        return FileUtils.getFileCount(file);
    }

    public static int countFiles(File dir) {
        return FileUtils.getFileCount(dir);
    }

    public static long directoryLength(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long length = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                length += directoryLength(child);
            }
        }
        return length;
    }

    public static long totalLength(File dir) {
        return directoryLength(dir);
    }
}
