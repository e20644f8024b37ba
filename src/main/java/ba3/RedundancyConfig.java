/*
 * A Gson-mapped switch config for redundant-field collection. It holds whether collection runs,
 * the number of redundant fields a response must exceed before it is reported, and the cap on
 * distinct paths that attach collection.
 */
package ba3;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;

import kotlin.jvm.JvmField;

public final class RedundancyConfig {
    @SerializedName("enable")
    @JvmField
    public boolean enable;
    @SerializedName("threshold")
    @JvmField
    public int threshold;
    @SerializedName("maxPathNum")
    @JvmField
    public int maxPathNum;

    /**
     * Defaults are off, 0 and 0, unless PatchProxy takes over construction.
     */
    public RedundancyConfig() {
        if (PatchProxy.isSupport(RedundancyConfig.class) && PatchProxy.applyVoidThreeRefs(
                false, 0, 0, this, RedundancyConfig.class, "1")) {
            return;
        }
        
        this.enable = false;
        this.threshold = 0;
        this.maxPathNum = 0;
    }
}
