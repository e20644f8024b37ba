package w60;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

/**
 * Remote switches of the home feed.
 */
public final class FeatureSwitch {
    public static boolean isPrefetchDisabled() {
        return SwitchConfigManager.getInstance().getBooleanValue("disableHomeFeedPrefetch", false);
    }
}
