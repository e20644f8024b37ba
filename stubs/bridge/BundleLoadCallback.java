// Stands in for the Tachikoma (TK) engine's bundle load callback: a bundle loaded, or the load failed.
package bridge;

import app.jsbridge.BundleInfo;

public interface BundleLoadCallback {

    void onBundleLoadFinish(BundleInfo bundleInfo);

    void onLoadBundleError(int errorCode, String errorType, String errorMsg);
}
