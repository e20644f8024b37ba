package videowarmup;

import com.kwai.video.cache.AwesomeCache;

import prefetcher.ResourceManager;
import warmupcache.CacheKeys;

/** Answers whether a warmed-up video URL is fully held in the media cache. */
public class VideoResourceWarmer implements ResourceManager {
    @Override
    public boolean isCached(String url) {
        return AwesomeCache.isFullyCached(CacheKeys.cacheKeyForUrl(url));
    }
}
