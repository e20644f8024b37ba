/*
 * Holds one static hook that takes a BundleLoadListener and a BundleInfo.
 */
package app.bridge11;

import app.jsbridge.BundleInfo;

public final class BundleLoader {
    public static void dispatchBundle(BundleLoadListener bundleLoadListener, BundleInfo bundleInfo) {
    }
}
