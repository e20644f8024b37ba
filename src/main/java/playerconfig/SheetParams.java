package playerconfig;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

/**
 * String switches of the player config, read from the switch config.
 */
public final class SheetParams {

    /**
     * Null when the switch has no string value.
     */
    public static String getString(String key) {
        return SwitchConfigManager.getInstance().getStringValue(key, null);
    }
}
