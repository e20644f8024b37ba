/*
 * Receives a bundle load's start and finish, or an error code with its cause.
 */
package app.jsbridge;

public interface BundleLoadListener {
    void onBundleLoadStart(BundleInfo bundleInfo);

    void onBundleLoadError(int errorCode, Throwable errorReason);

    void onBundleLoadFinish(BundleInfo bundleInfo);
}
