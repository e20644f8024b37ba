package appinfo;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.Locale;
import java.util.UUID;

import appcontext.AppContextHolder;
import com.velbeno.utility.SystemUtil;

/**
 * Package name, version name and locale of the running app.
 */
public final class AppInfo {
    public static String packageName = AppContextHolder.PACKAGE_NAME;

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getVersionName() {
        return AppContextHolder.versionName;
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName != null ? info.versionName : "";
        } catch (Exception e) {
            return "";
        }
    }

    public static Locale getLocale(Context context) {
        return context.getResources().getConfiguration().locale;
    }

    /** Id of this run of the app, made once per process. */
    public static final String sid = UUID.randomUUID().toString();

    public static String getSid() {
        return sid;
    }

    public static String getDeviceId() {
        return SystemUtil.getDeviceId(AppContextHolder.getContext());
    }

    public static String getAppVersion() {
        return getVersionName();
    }

    public static boolean isDebug() {
        return SystemUtil.isDebugBuild();
    }
}
