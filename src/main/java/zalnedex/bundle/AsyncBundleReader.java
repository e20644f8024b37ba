package zalnedex.bundle;

/**
 * Reads a bundle's script into the script cache off the calling thread.
 */
public final class AsyncBundleReader implements Runnable {
    public final app.kxb3.BundleInfo bundleInfo;

    public AsyncBundleReader(app.kxb3.BundleInfo bundleInfo) {
        this.bundleInfo = bundleInfo;
    }

    @Override
    public void run() {
        TkBundleService.readBundleScript(bundleInfo, null);
    }
}
