package apkstatus;

import android.app.Activity;

/**
 * Tells whether a game's apk is installed, already downloaded, or still to be downloaded.
 */
public interface ApkChecker {
    boolean isInstalled(Activity activity, String packageName);

    boolean isApkDownloaded(String downloadUrl);

    boolean needsDownload(String downloadUrl, String packageName, Activity activity);
}
