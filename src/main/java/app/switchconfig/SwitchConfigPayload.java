/*
 * Gson-mapped switch configuration response holding the requesting user id, a version,
 * split-config options, and the switches either as an encoded string or as a JSON element. The
 * constructor sets defaults for the split options.
 */
package app.switchconfig;

import com.kwai.robust.PatchProxy;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

/**
 * JSON-mapped switch response. Each SerializedName names the field that member reads.
 */
public class SwitchConfigPayload {
    @SerializedName("requestUserId")
    public String mRequestUserId;

    @SerializedName("switchesVer")
    public String mSwitchVersion;

    @SerializedName("enableSplitSwitchConfig")
    public boolean mEnableSplitSwitchConfig;

    @SerializedName("delayMsSplitSwitchConfig")
    public long mDelayMsSplitSwitchConfig;

    @SerializedName("switchesPb")
    public String mSwitchesPb;

    @SerializedName("switches")
    public JsonElement mSwitchesJson;

    public SwitchConfigPayload() {
        super();
        // When PatchProxy.applyVoid returns true the constructor returns early, leaving the split
        // flag false and the delay 0 as Java field defaults.
        if (PatchProxy.applyVoid(this, SwitchConfigPayload.class, "1")) {
            return;
        }
        // Gson builds the object through this no-arg constructor, so keys missing from the JSON
        // keep these values: enabled, zero delay.
        this.mEnableSplitSwitchConfig = true;
        this.mDelayMsSplitSwitchConfig = 0L;
    }
}
