/*
 * Builds the pack path filesDir/multiLangs/<versionCode>/<resId>/res.apk and creates the resId
 * directory as a side effect. For example, version 12 and resId abc give
 * .../multiLangs/12/abc/res.apk.
 */
package app.multilang;

import android.content.Context;

import java.io.File;

public class ResourcePaths {
    public static File getPackFile(Context context, String versionCode, String resId) {
        final String dir = context.getFilesDir().getAbsolutePath() + File.separator + "multiLangs" + File.separator
                + versionCode;
        final String resPath = dir + File.separator + resId;
        final File currentPath = new File(resPath);
        if (!currentPath.exists()) {
            currentPath.mkdirs();
        }
        return new File(resPath + File.separator + "res.apk");
    }
}
