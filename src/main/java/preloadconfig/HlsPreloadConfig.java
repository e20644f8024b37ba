package preloadconfig;

import prefetchmodel.PreloadConfig;

/**
 * A prefetch of an HLS playlist; maxSegCnt above 0 limits it to that many segments.
 */
public class HlsPreloadConfig extends PreloadConfig {
    public String url;
    public boolean hlsEnabled;
    public String rateConfig;
    public String switchCode;
    public int maxSegCnt;
    public long preloadTimeOffsetMs;

    public int getMaxSegCnt() {
        return maxSegCnt;
    }
}
