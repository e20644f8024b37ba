package install;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether the apps that take a QQ or Qzone share are installed.
 */
public final class QqInstallChecker {

    /** QQ itself, or with acceptTim also TIM, which takes the same share intents. */
    public static boolean isQqInstalled(Context context, boolean acceptTim) {
        return isInstalled(context, "com.tencent.mobileqq") || (acceptTim && isInstalled(context, "com.tencent.tim"));
    }

    /** A Qzone share goes through QQ or the Qzone app. */
    public static boolean isQzoneAvailable(Context context) {
        return isInstalled(context, "com.tencent.mobileqq") || isInstalled(context, "com.qzone");
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
