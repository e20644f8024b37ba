package utils;

import android.os.Build;

/**
 * The version of the system the app runs on.
 */
public final class OsUtils {
    private OsUtils() {
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }
}
