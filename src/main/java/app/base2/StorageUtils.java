/*
 * Checks whether external storage is mounted, using "mounted", the value of
 * Environment.MEDIA_MOUNTED. Also returns the storage root's absolute path with a trailing
 * separator.
 */
package app.base2;

import android.os.Environment;

import java.io.File;

public class StorageUtils {
    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals("mounted");
    }

    public static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
    }
}
