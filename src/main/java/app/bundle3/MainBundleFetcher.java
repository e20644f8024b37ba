/*
 * Finds the installed BundleEntity for a bundle name and exact version. It first scans the store's
 * bundles with that id, then falls back to the store's findBundle with true as the third argument,
 * and throws if both come back empty.
 */
package app.bundle3;

import app.bundle2.BundleEntity;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Iterator;
import java.util.concurrent.Callable;

public final class MainBundleFetcher<V> implements Callable {
  public final String bundleName;
  public final BundleManager preloader;
  public final int version;

  public MainBundleFetcher(BundleManager preloader, String bundleName, int version) {
    this.preloader = preloader;
    this.bundleName = bundleName;
    this.version = version;
  }

  @Override
  public Object call() {
    Object r = PatchProxy.apply(this, MainBundleFetcher.class, "1");
    if (r != PatchProxyResult.class) return (BundleEntity) r;
    // The first entity whose version equals the requested one is taken, and any later duplicates
    // are ignored.
    BundleEntity matched = null;
    Iterator<BundleEntity> iterator = this.preloader.installedBundleStore.getBundlesById(this.bundleName).iterator();
    while (true) {
      if (!iterator.hasNext()) {
        break;
      }
      BundleEntity cursor = iterator.next();
      if (cursor.getVersion() == this.version) {
        matched = cursor;
        break;
      }
    }
    BundleEntity mainBundle = matched;
    if (mainBundle == null) {
      mainBundle = this.preloader.installedBundleStore.findBundle(this.bundleName, this.version, true);
    }
    // call never returns null: a miss in both lookups throws IllegalStateException.
    if (mainBundle == null) {
      throw new IllegalStateException("no main bundle found");
    }
    return mainBundle;
  }
}
