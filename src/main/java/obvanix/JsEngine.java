package obvanix;

import app.bridge11.BundleLoadListener;
import jsbridge.BundleInfo;
import async.AdLoaderTask;
import async.SingleResult;

/**
 * Loads, caches and looks up script bundles by bundle name.
 */
public interface JsEngine {

  AdLoaderTask<BundleInfo> preloadBundle(String bundleName, int disableCache);

  /**
   * Deprecated. It takes a listener, while fetchBundle returns a task instead.
   */
  @Deprecated
  AdLoaderTask<BundleInfo> fetchBundleLegacy(String bundleName, int disableCache, BundleLoadListener listener);

  AdLoaderTask<BundleInfo> fetchBundle(String bundleName);

  AdLoaderTask<BundleInfo> loadBundleFromRequest(bundle.BundleRequest request);

  BundleInfo createBundle(String bundleName, boolean isSync, boolean forceUpdate, int disableCache,
      BundleLoadListener listener);

  BundleInfo openBundle(String bundleName, int disableCache, boolean isSync, BundleLoadListener listener);

  boolean isBundleCached(String bundleName);

  SingleResult<Boolean> installBundle(BundleInfo request);

  BundleInfo getBundle(String bundleName);

  boolean hasBundle(String bundleName);

  AdLoaderTask<Boolean> checkBundle(String bundleName);

  /**
   * Releases the engine. Later calls depend on the implementation.
   */
  void release();
}
