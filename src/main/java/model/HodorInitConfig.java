package model;

import com.google.gson.annotations.SerializedName;

/** The Hodor preload settings of the prefetch config, applied once per process by HodorInitTask. */
public class HodorInitConfig {
    @SerializedName("preloadStrategy")
    public int mPreloadStrategy;
    @SerializedName("enableVodCacheMsThreshold")
    public boolean mEnableVodCacheMsThreshold;
    @SerializedName("vodCacheMsThreshold")
    public int mVodCacheMsThreshold;
    @SerializedName("vodCacheKbThreshold")
    public int mVodCacheKbThreshold;
    @SerializedName("vodPausePreloadMaxCount")
    public int mVodPausePreloadMaxCount;
    @SerializedName("vodBufferLowRatio")
    public float mVodBufferLowRatio;
    @SerializedName("vodBufferReachMsThreshold")
    public int mVodBufferReachMsThreshold;
    @SerializedName("checkPreloadDelayTimeMs")
    public int mCheckPreloadDelayTimeMs;
    @SerializedName("enableVodAdaptive")
    public boolean mEnableVodAdaptive;
    @SerializedName("netSpeedAdjustThreshold")
    public int mNetSpeedAdjustThreshold;
}
