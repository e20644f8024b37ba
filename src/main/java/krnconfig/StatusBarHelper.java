package krnconfig;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

public final class StatusBarHelper {
    /** Whether a retry click reloads the whole page rather than asking the content view to retry. */
    public static boolean isRetryOptimizeHit() {
        return SwitchConfigManager.instance().getBooleanValue("krnRetryClickOptimize", false);
    }
}
