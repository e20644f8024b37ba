package powermode;

import android.os.Build;

import java.util.Locale;

/**
 * Which vendor setting tells whether this device is in its own power save mode; at most one of
 * them answers true, chosen by the device's maker.
 */
public final class PowerModeChecker {

    private PowerModeChecker() {
    }

    private static boolean madeBy(String... makers) {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.US);
        for (String maker : makers) {
            if (manufacturer.equals(maker)) {
                return true;
            }
        }
        return false;
    }

    /** Settings.System "SmartModeStatus" (with the ultra power save system property). */
    public static boolean usesSmartModeStatus() {
        return madeBy("huawei", "honor");
    }

    /** Settings.System "POWER_SAVE_MODE_OPEN". */
    public static boolean usesPowerSaveModeOpen() {
        return madeBy("xiaomi", "redmi");
    }

    /** Settings.System "power_save_type". */
    public static boolean usesPowerSaveType() {
        return madeBy("vivo");
    }

    /** Settings.System "coolsafe_savepower_mode". */
    public static boolean usesCoolsafeSavePowerMode() {
        return madeBy("coolpad");
    }

    /** Settings.System "is_smart_enable". */
    public static boolean usesSmartEnable() {
        return madeBy("oppo", "realme", "oneplus");
    }
}
