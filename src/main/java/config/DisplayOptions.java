package config;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

/** Player switches read from the switch config. */
public final class DisplayOptions {
    private DisplayOptions() {
    }

    /** Whether initialising a player without a kernel stops there instead of detaching again. */
    public static boolean enableDetachRepeatIntercept() {
        return SwitchConfigManager.getInstance().getBooleanValue("enableDetachRepeatIntercept", false);
    }
}
