/*
 * Receives per-bundle error and load events, plus an overall success flag.
 */
package app.jsbridge;

public interface BundleStateListener {
    void onBundleError(BundleInfo bundleInfo, Throwable error);

    void onBundleLoaded(BundleInfo bundleInfo);

    void onFinished(boolean success);
}
