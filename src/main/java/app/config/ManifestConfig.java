package app.config;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

/**
 * Whether players get the KwaiManifest object itself instead of its JSON string.
 */
public final class ManifestConfig {

    public static boolean isKwaiManifestEnabled() {
        return SwitchConfigManager.getInstance().getBooleanValue("enableKwaiManifest", false);
    }
}
