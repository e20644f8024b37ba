package preloadconfig;

import java.util.List;

import prefetchmodel.PreloadConfig;

/**
 * A prefetch of one video offered by several CDN URLs.
 */
public class MultiSourcePreloadConfig extends PreloadConfig {
    public List<String> cdnUrls;
    public boolean useCachedKey;
}
