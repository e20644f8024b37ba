package prefetchconfig;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

/**
 * How many covers of a feed response are prefetched.
 */
public final class PrefetchConfig {
    public static int getMaxCount() {
        return SwitchConfigManager.getInstance().getIntValue("feedCoverPrefetchCount", 4);
    }
}
