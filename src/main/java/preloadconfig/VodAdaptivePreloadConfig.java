package preloadconfig;

import prefetchmodel.PreloadConfig;

/**
 * A prefetch of an adaptive manifest, limited by watch time or bytes.
 */
public class VodAdaptivePreloadConfig extends PreloadConfig {
    public String url;
    public boolean lowDevice;
    public int clarityScore;
    public String switchCode;
    public String rateConfig;
    public boolean enableTalvenixNetSpeed;
    public long watchTimeMs;
    public long maxPreloadBytes;
    public long minPreloadBytes;
}
