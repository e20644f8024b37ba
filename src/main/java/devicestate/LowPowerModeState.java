package devicestate;

import ag.c_2;

import com.kwai.robust.PatchProxy;

/**
 * Holds a single flag, set only through the constructor.
 */
public class LowPowerModeState {

    @c_2("isLowPowerMode")
    public boolean isLowPowerMode;

    /**
     * If PatchProxy handles the call, isLowPowerMode keeps its default of false.
     */
    public LowPowerModeState(boolean isLowPowerMode) {
        if (PatchProxy.applyVoidBoolean(LowPowerModeState.class, "1", this, isLowPowerMode)) {
            return;
        }
        this.isLowPowerMode = isLowPowerMode;
    }
}
