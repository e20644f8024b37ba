// Stands in for Kwai's Hodor cache key helper: the key is the URL without its query, host kept unless ignoreHost.
package com.kwai.video.hodor.util;

import android.net.Uri;

public class HodorCacheUtil {
    public static String getCacheKey(String url, boolean ignoreHost) {
        if (url == null) {
            return "";
        }
        Uri uri = Uri.parse(url);
        String path = uri.getPath() == null ? "" : uri.getPath();
        return ignoreHost || uri.getHost() == null ? path : uri.getHost() + path;
    }
}
