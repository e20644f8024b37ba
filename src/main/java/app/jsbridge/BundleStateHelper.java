/*
 * Static hooks that take a BundleStateListener for a bundle failure or an overall success flag.
 */
package app.jsbridge;

public final class BundleStateHelper {
    public static void notifyFailed(BundleStateListener bundleStateListener, BundleInfo bundleInfo, Throwable error) {
    }

    public static void notifyFinished(BundleStateListener bundleStateListener, boolean success) {
    }
}
