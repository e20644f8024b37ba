/*
 * Loads a named bundle of a given type, returning either its BundleInfo or, when asynchronous, an
 * RxJava Disposable.
 */
package app.jsbridge;

import io.reactivex.disposables.Disposable;

public interface BundleLoader {

    BundleInfo loadBundle(String bundleName, int bundleType, boolean executeInSyncMode, BundleLoadListener bundleLoadListener);

    Disposable loadBundleAsync(String bundleName, int bundleType, BundleLoadListener bundleLoadListener);
}
