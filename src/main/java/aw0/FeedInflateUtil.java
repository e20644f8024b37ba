package aw0;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

/**
 * Switches of the async feed inflate optimisation.
 */
public final class FeedInflateUtil {
    public static boolean isDisabled() {
        return SwitchConfigManager.getInstance().getBooleanValue("disableFeedAsyncInflate", false);
    }

    public static boolean isEnabled() {
        return SwitchConfigManager.getInstance().getBooleanValue("enableFeedAsyncInflate", false);
    }

    public static boolean isForceEnabled() {
        return SwitchConfigManager.getInstance().getBooleanValue("forceFeedAsyncInflate", false);
    }
}
