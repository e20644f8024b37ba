/*
 * File warmup config, read from the JSON warmupImages section, adding a list of resources from the
 * images key to the base speed and mode fields.
 */
package app.warmup2;

import com.google.gson.annotations.SerializedName;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import util.CollectionUtils;

public class WarmupFileConfig extends BaseWarmupConfig {
    public static final long serialVersionUID = 7947002254914741399L;

    @SerializedName("images")
    public List<WarmupResourceInfo> mWarmupFiles;

    /**
     * The list starts empty rather than null unless the PatchProxy hook handles construction.
     */
    public WarmupFileConfig() {
        if (!PatchProxy.applyVoid(this, WarmupFileConfig.class, "1")) {
            this.mWarmupFiles = new ArrayList();
        }
    }

    @Override
    public String toString() {
        Object apply = PatchProxy.apply(this, WarmupFileConfig.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // Reports only the list size, treating a null or empty list as 0.
        return "WarmupFileConfig{mMaxSpeed=" + this.mMaxSpeed + ", mMode='" + this.mMode + '\'' + ", mWarmupFiles size=" + (CollectionUtils.isEmpty(this.mWarmupFiles) ? 0 : this.mWarmupFiles.size());
    }
}
