package features;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

/**
 * Whether the switch config turns the app's own network init off.
 */
public final class FeatureFlags {

    public static boolean isEnabled() {
        return SwitchConfigManager.getInstance().getBooleanValue("disableRetrofitInit", false);
    }
}
