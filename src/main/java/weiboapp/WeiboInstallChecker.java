package weiboapp;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether the Weibo app is installed on this device.
 */
public final class WeiboInstallChecker {

    public static boolean isInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.sina.weibo", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
