package y21;

import android.text.TextUtils;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

/** Player switches read from the switch config. */
public final class PlayerSwitchConfig {
    public static boolean sInitialized;

    public static String getSwitchString(String key) {
        return SwitchConfigManager.getInstance().getStringValue(key, "");
    }

    /** The KwaiVPP switch string of a config; no config gives "". */
    public static String toKwaiVppSwitch(String config) {
        return TextUtils.isEmpty(config) ? "" : config;
    }

    public static boolean isLiveEnableAvSyncOpt4() {
        return SwitchConfigManager.getInstance().getBooleanValue("liveEnableAvSyncOpt4", false);
    }

    public static boolean isLiveEnableMultiAudioDetector() {
        return SwitchConfigManager.getInstance().getBooleanValue("liveEnableMultiAudioDetector", false);
    }
}
