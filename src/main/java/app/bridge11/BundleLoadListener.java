/*
 * Callback receiving a loaded BundleInfo, or an int error code plus two strings.
 */
package app.bridge11;

import app.jsbridge.BundleInfo;

public interface BundleLoadListener {
    void onBundleLoadFinish(BundleInfo bundleInfo);

    void onLoadBundleError(int i4, String str, String str2);
}
