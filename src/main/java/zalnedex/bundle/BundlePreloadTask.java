package zalnedex.bundle;

/**
 * Reads the locally installed copy of a bundle into the script cache, so later calls hit it.
 */
public final class BundlePreloadTask implements Runnable {
    public final String bundleId;

    public BundlePreloadTask(String bundleId) {
        this.bundleId = bundleId;
    }

    @Override
    public void run() {
        app.kxb3.BundleInfo local = TkBundleService.queryLocalBundle(bundleId);
        if (local != null) {
            TkBundleService.readBundleScript(local, null);
        }
    }
}
