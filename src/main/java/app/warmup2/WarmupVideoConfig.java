/*
 * Video warmup config, read from the JSON warmupVideos section, adding a connect timeout in
 * milliseconds, a wifiOnly switch and the list of videos to the base speed and mode fields.
 */
package app.warmup2;

import com.google.gson.annotations.SerializedName;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import util.CollectionUtils;

public class WarmupVideoConfig extends BaseWarmupConfig {
    public static final long serialVersionUID = -1476290936614965306L;

    @SerializedName("connectTimeoutMs")
    public int mConnectTimeoutMs;
    @SerializedName("wifiOnly")
    public boolean mWifiOnly;

    @SerializedName("videos")
    public List<WarmupResourceInfo> mWarmupVideoList;

    /**
     * The list starts empty rather than null unless the PatchProxy hook handles construction.
     */
    public WarmupVideoConfig() {
        if (!PatchProxy.applyVoid(this, WarmupVideoConfig.class, "1")) {
            this.mWarmupVideoList = new ArrayList();
        }
    }

    @Override
    public String toString() {
        Object apply = PatchProxy.apply(this, WarmupVideoConfig.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // Prints the scalar settings and only the video count, showing a null or empty list as 0.
        return "WarmupVideoConfig{mMaxSpeed=" + this.mMaxSpeed + ", mMode='" + this.mMode + '\'' + ", mConnectTimeoutMs='" + this.mConnectTimeoutMs + '\'' + ", mWifiOnly=" + this.mWifiOnly + ", mWarmupVideoList size=" + (CollectionUtils.isEmpty(this.mWarmupVideoList) ? 0 : this.mWarmupVideoList.size());
    }
}
