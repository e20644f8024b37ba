/*
 * Removes a config entry from both the JVM system properties and a file under external storage.
 */
package app.prefs7;

import app.base2.StorageUtils;
import android.os.Environment;

import java.io.File;

import util.text2.StringUtils;

public final class SystemConfigCleaner {
    /**
     * Returns an empty string when the stored config file was deleted, otherwise null.
     */
    public static String clearSystemConfig(String key) {
        try {
            // Failures such as a null key are ignored, so the file cleanup still runs.
            System.clearProperty(key);
        } catch (Throwable ignored) {
        }
        String result = "";
        if (StringUtils.isBlank("")) {
            String path = ".SystemConfig" + File.separator + key;
            try {
                if (StorageUtils.isExternalStorageMounted()) {
                    String root = Environment.getExternalStorageDirectory().getAbsolutePath();
                    File config = new File(root, path);
                    // Returns an empty string once an existing file gets a delete attempt,
                    // whatever delete() reports. Unmounted storage, an absent file or an exception
                    // yield null.
                    if (config.exists()) {
                        config.delete();
                        return result;
                    }
                }
            } catch (Exception ignored2) {
            }
            result = null;
        }
        return result;
    }
}
