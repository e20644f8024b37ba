/*
 * Loads a downloaded language pack into the running app's resources. The pack file is found by
 * version and resId, its MD5 must equal resId, and it is then injected as an extra resource APK.
 * applyOnce guards this with a static flag: after a success later calls return true at once. A
 * failed attempt leaves the flag false, so a later call retries.
 */
package app.multilang;

import android.content.Context;
import android.os.Build;

import com.kwai.plugin.dva.feature.core.loader.ResourceInjector;

import java.io.File;
import java.util.ArrayList;

import util.FileChecksum;

public class ResourcePackManager {

    /**
     * Deletes depth first, children before their directory. If a directory cannot be listed, that
     * directory is kept. Results of individual deletes are ignored.
     */
    public static void deleteRecursively(File f) {
        if (f.isDirectory()) {
            File[] files = f.listFiles();
            if (files == null) {
                return;
            }
            for (File file: files) {
                deleteRecursively(file);
            }
        }
        f.delete();
    }

    public static boolean applied;
    /**
     * Synchronized on the class so concurrent callers cannot inject twice. After one success, the
     * versionCode and resId of later calls are ignored.
     */
    public static synchronized boolean applyOnce(Context context, String versionCode, String resId) {
        if (applied) {
            return true;
        } else {
            applied = applyPack(context, versionCode, resId);
        }
        return applied;
    }

    public static boolean applyPack(Context context, String versionCode, String resId) {
        Logger2.log("MultiLanguageResourceManager", "applyCurrentPack versionCode:" + versionCode  + " resId:" + resId);
        File file = ResourcePaths.getPackFile(context, versionCode, resId);
        if (!file.exists()) {
            Logger2.log("MultiLanguageResourceManager", "apply current pack not exist, versionCode:" + versionCode + " resId:" + resId);
            return false;
        }
        // resId 即资源包的 md5
        final String md5 = FileChecksum.md5(file);
        if (!md5.equals(resId)) {
            // Deleting a mismatched file keeps MultiLanguageDownloader's already-exists shortcut
            // from skipping the next download.
            file.delete();
            Logger2.log("MultiLanguageResourceManager", "md5 error current res md5:" + md5 + " resId:" + resId + ", now we delete it");
            return false;
        }
        final ArrayList<String> apks = new ArrayList<>();
        apks.add(file.getAbsolutePath());
        try {
            ResourceInjector.injectResources(context, context.getResources(), apks);
            // Application info is injected only above API 23 (M); on M and below only the
            // Resources object gets the pack.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                ResourceInjector.injectApplicationInfo(context, apks);
            }
            Logger2.log("MultiLanguageResourceManager", "applyCurrentPack " + file.getAbsolutePath() + " done");
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public interface PackCallback {
        void onSuccess();

        void onError();
    }
}
