package app.util3;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Reads versions of installed packages.
 */
public final class PackageUtils {
    public static final String XMSF_PACKAGE = "com.xiaomi.xmsf";

    private PackageUtils() {
    }

    /**
     * The version code of the Xiaomi push service, or -1 when it is not installed.
     */
    public static long getXmsfVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(XMSF_PACKAGE, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1L;
        }
    }
}
