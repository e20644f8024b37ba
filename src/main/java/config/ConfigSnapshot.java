package config;

import java.util.List;

/**
 * Startup settings the server sends down, as kept by the resource config preferences.
 */
public class ConfigSnapshot {
    public boolean mAllowBaiduPlusErised;
    public boolean mAutoOriginNameOn;
    public int mBufferTimeSizeMs;
    public float mDetailLoadingABTestProbability;
    public String mLiveLowDelayConfig;
    public Object mLiveRetryConfig;
    public boolean mOriginNameOn;
    public List<String> mSecurityAppPackageNames;
    public int mSessionTimeoutDuration;
    public long mUploadContactsInterval;
    public float mUploadContactsPercentage;
}
