/*
 * Holds whether low-power mode is on, serialized by Gson under the key isLowPowerMode; if
 * PatchProxy handles the constructor, the field stays false.
 */
package devicestate;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;

public class LowPowerModeState {

    @SerializedName("isLowPowerMode")
    public boolean isLowPowerMode;

    public LowPowerModeState(boolean isLowPowerMode) {
        if (PatchProxy.applyVoidBoolean(LowPowerModeState.class, "1", this, isLowPowerMode)) {
            return;
        }
        this.isLowPowerMode = isLowPowerMode;
    }
}
