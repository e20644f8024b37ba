/*
 * Reports a bundle's outcome: either a failure code with its cause, or the resolved HybridView.
 */
package app.jsbridge;

import app.hybrid2.HybridView;

public interface BundleResultListener {
    void onBundleFailed(int errorCode, Throwable err, BundleInfo bundleInfo);

    void onBundleResolved(HybridView hybridView, BundleInfo bundleInfo);
}
