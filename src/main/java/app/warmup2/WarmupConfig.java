/*
 * Top-level warmup settings deserialized by Gson, combining global switches with one nested config
 * each for file, video and zip resources. Several JSON keys differ from the field names; for
 * example, disableImageWarmup and warmupImages map to the file fields. A nested config stays null
 * when its key is absent from the JSON.
 */
package app.warmup2;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.Serializable;

public class WarmupConfig implements Serializable {
    public static final long serialVersionUID = -6483780172706606135L;

    @SerializedName("cleanResourceWarmup")
    public boolean mCleanResourceWarmup;

    @SerializedName("delayDurationInSeconds")
    public int mDelayDurationInSeconds;

    @SerializedName("disableImageWarmup")
    public boolean mDisableFileWarmup;
    @SerializedName("disableResourceWarmup")
    public boolean mDisableResourceWarmup;
    @SerializedName("disableVideoWarmup")
    public boolean mDisableVideoWarmup;
    @SerializedName("disableZipWarmup")
    public boolean mDisableZipWarmup;

    @SerializedName("enableBusyTimeWarmup")
    public boolean mEnableBusyTimeWarmup;

    @SerializedName("minWarmupDiskSize")
    public int mMinWarmupDiskSize;

    @SerializedName("warmupImages")
    public WarmupFileConfig mWarmupFileConfig;
    @SerializedName("warmupVideos")
    public WarmupVideoConfig mWarmupVideoConfig;
    @SerializedName("warmupZips")
    public WarmupZipConfig mWarmupZipConfig;

    /**
     * True when all three per-type switches are on, or when the master switch is on. For example,
     * file and video disabled with zip enabled gives false unless disableResourceWarmup is set.
     */
    public boolean isDisableAllResourceWarmup() {
        return (mDisableFileWarmup && mDisableVideoWarmup && mDisableZipWarmup) || mDisableResourceWarmup;
    }

    @Override
    public String toString() {
        Object apply = PatchProxy.apply(this, WarmupConfig.class, "1");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return new Gson().toJson(this);
    }
}
