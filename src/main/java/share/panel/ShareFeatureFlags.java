package share.panel;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

/**
 * Share switches read from the switch config.
 */
public final class ShareFeatureFlags {
    public static final ShareFeatureFlags INSTANCE = new ShareFeatureFlags();

    public final boolean useJpgExtension() {
        return SwitchConfigManager.getInstance().getBooleanValue("shareUseJpgExtension", false);
    }
}
