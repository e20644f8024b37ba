package prefetchutil;

import android.text.TextUtils;

import com.kwai.video.hodor.util.HodorCacheUtil;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PrefetcherUtil {
    public static final Map<String, String> cacheKeyCache = new ConcurrentHashMap<>();

    private PrefetcherUtil() {
    }

    public static boolean hasCdnUrls(List<String> cdnUrls) {
        if (cdnUrls == null) {
            return false;
        }
        for (String url : cdnUrls) {
            if (!TextUtils.isEmpty(url)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The same resource on another CDN host gets the same key, so the key leaves the host out.
     */
    public static String generateCacheKey(String url) {
        return TextUtils.isEmpty(url) ? null : HodorCacheUtil.getCacheKey(url, true);
    }
}
