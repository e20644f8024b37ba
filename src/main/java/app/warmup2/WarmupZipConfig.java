/*
 * Zip warmup config, read from the JSON warmupZips section, adding the list of zip resources from
 * the zips key to the base speed and mode fields.
 */
package app.warmup2;

import com.google.gson.annotations.SerializedName;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import util.CollectionUtils;

public class WarmupZipConfig extends BaseWarmupConfig {
    public static final long serialVersionUID = 6042932096909720075L;
    @SerializedName("zips")
    public List<WarmupResourceInfo> mWarmupZips;

    /**
     * The list starts empty rather than null unless the PatchProxy hook handles construction.
     */
    public WarmupZipConfig() {
        if (!PatchProxy.applyVoid(this, WarmupZipConfig.class, "1")) {
            this.mWarmupZips = new ArrayList();
        }
    }

    @Override
    public String toString() {
        Object apply = PatchProxy.apply(this, WarmupZipConfig.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // Reports only the zip count, treating a null or empty list as 0.
        return "WarmupZipConfig{mMaxSpeed=" + this.mMaxSpeed + ", mMode='" + this.mMode + '\'' + ", mWarmupZips size=" + (CollectionUtils.isEmpty(this.mWarmupZips) ? 0 : this.mWarmupZips.size());
    }
}
