package share;

import android.content.Context;
import android.content.pm.PackageManager;

import app.share10.SharePlatform;
import platforms.SharePlatformFactory;

/**
 * Which sharing and sign-in apps are installed, and the platform of a share type.
 */
public final class SharePlatforms {

    private SharePlatforms() {
    }

    public static boolean isQqInstalled(Context context) {
        return isInstalled(context, "com.tencent.mobileqq");
    }

    public static boolean isWeChatInstalled(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean isSinaInstalled(Context context) {
        return isInstalled(context, "com.sina.weibo");
    }

    public static SharePlatform getPlatform(Context context, int shareType) {
        return SharePlatformFactory.create(context, shareType);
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
