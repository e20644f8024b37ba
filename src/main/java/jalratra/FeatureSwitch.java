package jalratra;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

/**
 * Switch that keeps an empty home feed list from asking for another page until a fetch ended.
 */
public final class FeatureSwitch {
    public static final String KEY = "enableHomeFeedEmptyRetryGuard";

    public static boolean isEnabled() {
        return SwitchConfigManager.getInstance().getBooleanValue(KEY, false);
    }
}
