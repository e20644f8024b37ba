package app.base2;

import android.content.Context;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageManager;


/**
 * Asks the package manager for a package's sizes (code, data, cache) through its hidden
 * getPackageSizeInfo; the answer comes back on the observer. Where the call can't be made, the
 * observer is told at once that it failed, so a waiting caller always gets an answer.
 */
public final class PackageStatsLoader {

    private PackageStatsLoader() {
    }

    /** Sizes of this app's own package. */
    public static void loadPackageSize(Context context, IPackageStatsObserver observer) {
        loadPackageDataSize(context, context.getPackageName(), observer);
    }

    public static void loadPackageDataSize(Context context, String packageName, IPackageStatsObserver observer) {
        PackageManager packageManager = context.getPackageManager();
        try {
            packageManager.getClass().getMethod("getPackageSizeInfo", String.class, IPackageStatsObserver.class).invoke(packageManager, packageName, observer);
        } catch (Throwable e) {
            try {
                observer.onGetStatsCompleted(null, false);
            } catch (Exception ignored) {
                // the observer is in this process; nothing to report back
            }
        }
    }
}
