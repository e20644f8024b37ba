// Stand-in for the Wayne player SDK's cache key builder: the key is the url without its query unless keepQuery.
package com.kwai.video.wayne.player.util;

public class CacheKeyUtil {
    public static String getCacheKey(String url, boolean keepQuery) {
        if (url == null || keepQuery) {
            return url;
        }
        int end = url.indexOf('?');
        return end < 0 ? url : url.substring(0, end);
    }
}
