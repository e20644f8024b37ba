package app.switchconfig;

import com.kwai.robust.PatchProxy;

import app.json.ConfigValue;
import app.json.annotation.JsonKey;

/**
 * JSON-mapped switch response. Each JsonKey names the field that member reads.
 */
public class SwitchConfigPayload {
    @JsonKey("requestUserId")
    public String mRequestUserId;

    @JsonKey("switchesVer")
    public String mSwitchVersion;

    @JsonKey("enableSplitSwitchConfig")
    public boolean mEnableSplitSwitchConfig;

    @JsonKey("delayMsSplitSwitchConfig")
    public long mDelayMsSplitSwitchConfig;

    @JsonKey("switchesPb")
    public String mSwitchesPb;

    @JsonKey("switches")
    public ConfigValue mSwitchesJson;

    public SwitchConfigPayload() {
        super();
        if (PatchProxy.applyVoid(this, SwitchConfigPayload.class, "1")) {
            return;
        }
        // Unless PatchProxy takes over construction, split config starts enabled with a delay of 0
        // ms.
        this.mEnableSplitSwitchConfig = true;
        this.mDelayMsSplitSwitchConfig = 0L;
    }
}
