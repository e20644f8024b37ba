package device;

import android.app.ActivityThread;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;

public final class DeviceTypeUtil {
    private static final int LARGE_SCREEN_DP = 600;

    private DeviceTypeUtil() {
    }

    private static Context context() {
        return ActivityThread.currentApplication();
    }

    private static Configuration configuration() {
        return context().getResources().getConfiguration();
    }

    public static boolean isFoldableDevice() {
        return context().getPackageManager().hasSystemFeature("android.hardware.sensor.hinge_angle");
    }

    public static boolean isFoldDevice() {
        return isFoldableDevice();
    }

    public static boolean isUnfolded() {
        return isFoldableDevice() && configuration().smallestScreenWidthDp >= LARGE_SCREEN_DP;
    }

    public static boolean isFolded() {
        return isFoldableDevice() && !isUnfolded();
    }

    public static boolean isInFoldTransition() {
        return false;
    }

    public static boolean isTablet() {
        return !isFoldableDevice() && configuration().smallestScreenWidthDp >= LARGE_SCREEN_DP;
    }

    public static boolean isPad() {
        return isTablet();
    }

    public static boolean isPhoneDevice() {
        return !isTablet() && !isFoldableDevice();
    }

    public static boolean isLargeScreenDevice() {
        return isTablet() || isFoldableDevice();
    }

    public static boolean isLargeScreenMode() {
        return configuration().smallestScreenWidthDp >= LARGE_SCREEN_DP;
    }

    public static boolean isLandscape() {
        return configuration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isWeixinAvailable() {
        try {
            context().getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isWeixinLoginEnabled() {
        return isWeixinAvailable();
    }
}
