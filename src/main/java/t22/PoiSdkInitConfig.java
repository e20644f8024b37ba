package t22;

import cacheoptions.CacheOptions;

/**
 * The POI SDK's start config, read from the switch config "PoiSdkInitCfg": the options of its POI caches.
 */
public class PoiSdkInitConfig {
    public CacheOptions poiCacheConfigModel;

    @Override
    public String toString() {
        return "PoiSdkInitConfig{poiCacheConfigModel=" + poiCacheConfigModel + "}";
    }
}
