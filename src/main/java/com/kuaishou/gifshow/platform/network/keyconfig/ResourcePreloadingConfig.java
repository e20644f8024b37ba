package com.kuaishou.gifshow.platform.network.keyconfig;

import com.google.gson.annotations.SerializedName;

/**
 * The stored resource preloading config: whether resources may download under a bandwidth limit.
 */
public class ResourcePreloadingConfig {
    @SerializedName("enableDownloadResWithBandwidthLimit")
    public boolean enableDownloadResWithBandwidthLimit;
}
