package i61;

import appcontext.AppContextHolder;
import settings.LocalSettings;

/** Player settings a debug build can override on the device. */
public final class PlayerDebugSettings {
    public static boolean isDebugEnabled() {
        return AppContextHolder.isDebug();
    }

    /** 0 follows the config; any other value is a forced decode mode. */
    public static int getHwDecodeOverride() {
        return isDebugEnabled() ? LocalSettings.getInt("player_hw_decode_override", 0) : 0;
    }
}
