package loginhelper;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import appcontext.AppContextHolder;

/**
 * Login config values that the app declares as meta-data in its manifest, read by key.
 */
public final class ConfigValues {

    private ConfigValues() {
    }

    /** The declared value of key, or null when the app declares none. */
    public static String getValue(String key) throws PackageManager.NameNotFoundException {
        Context context = AppContextHolder.getAppContext();
        if (context == null || key == null) {
            return null;
        }
        ApplicationInfo info = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        Bundle metaData = info.metaData;
        if (metaData == null) {
            return null;
        }
        Object value = metaData.get(key);
        return value == null ? null : String.valueOf(value);
    }
}
