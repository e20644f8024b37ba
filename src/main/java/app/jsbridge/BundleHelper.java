/*
 * Static hooks that take a BundleLoadListener and a BundleInfo for the start and finish of a
 * bundle load.
 */
package app.jsbridge;

public final class BundleHelper {
    public static void notifyLoadStart(BundleLoadListener bundleLoadListener, BundleInfo bundleInfo) {
    }

    public static void notifyLoadFinish(BundleLoadListener bundleLoadListener, BundleInfo bundleInfo) {
    }
}
