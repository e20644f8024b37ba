package app.launch;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

/**
 * Switches of the low-device launch optimization: a kill switch, the experiment and a forced
 * enable.
 */
public final class LaunchOptSwitches {

    public static boolean isOptDisabled() {
        return SwitchConfigManager.getInstance().getBooleanValue("disableLowDevLaunchOpt", false);
    }

    public static boolean isExperimentEnabled() {
        return SwitchConfigManager.getInstance().getBooleanValue("enableLowDevLaunchOptExp", false);
    }

    public static boolean isForceEnabled() {
        return SwitchConfigManager.getInstance().getBooleanValue("forceLowDevLaunchOpt", false);
    }
}
