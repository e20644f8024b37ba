package app.prefs;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

/**
 * Reads app switches by key, falling back to the given default.
 */
public final class SwitchConfig {
    public static final SwitchConfig values = new SwitchConfig();

    public boolean getBoolean(String key, boolean defaultValue) {
        return SwitchConfigManager.getInstance().getBooleanValue(key, defaultValue);
    }
}
