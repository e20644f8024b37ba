package theme;

import android.graphics.Color;

import device.DeviceUtil;

/**
 * Picks the day or night variant of a color for the current theme.
 */
public final class ColorUtils {

    public static int resolveDayNight(int dayRes, int nightRes) {
        return DeviceUtil.isNightMode() ? nightRes : dayRes;
    }

    public static int selectColorResource(int dayRes, int nightRes) {
        return resolveDayNight(dayRes, nightRes);
    }

    public static int getStatusBarColor() {
        return DeviceUtil.isNightMode() ? Color.BLACK : Color.WHITE;
    }
}
