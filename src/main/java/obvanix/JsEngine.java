/*
 * Contract for fetching, caching, installing and checking script bundles by name. It offers RxJava
 * Single and Maybe results next to synchronous calls that report through a BundleLoadListener,
 * plus a release method.
 */
package obvanix;

import app.bridge11.BundleLoadListener;
import app.jsbridge.BundleInfo;
import io.reactivex.Maybe;
import io.reactivex.Single;

public interface JsEngine {

  Single<BundleInfo> preloadBundle(String bundleName, int disableCache);

  /**
   * Marked deprecated; unlike fetchBundle, it also takes the cache flag and a listener.
   */
  @Deprecated
  Single<BundleInfo> fetchBundleLegacy(String bundleName, int disableCache, BundleLoadListener listener);

  Single<BundleInfo> fetchBundle(String bundleName);

  Single<BundleInfo> loadBundleFromRequest(mock.MockBundle request);

  /**
   * The synchronous variants return a BundleInfo right away and also report through the listener.
   */
  BundleInfo createBundle(String bundleName, boolean isSync, boolean forceUpdate, int disableCache,
      BundleLoadListener listener);

  BundleInfo openBundle(String bundleName, int disableCache, boolean isSync, BundleLoadListener listener);

  boolean isBundleCached(String bundleName);

  Maybe<Boolean> installBundle(BundleInfo request);

  BundleInfo getBundle(String bundleName);

  boolean hasBundle(String bundleName);

  Single<Boolean> checkBundle(String bundleName);

  void release();
}
