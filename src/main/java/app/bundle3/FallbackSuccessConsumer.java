/*
 * Logs that the local fallback for bundleName succeeded once a BundleInfo arrives; the value
 * itself is only cast and is not read.
 */
package app.bundle3;

import io.reactivex.functions.Consumer;

import app.kxb3.BundleInfo;
import com.kwai.robust.PatchProxy;

public final class FallbackSuccessConsumer<T> implements Consumer {
  public final String bundleName;
  public final BundleManager preloader;

  public FallbackSuccessConsumer(BundleManager preloader, String bundleName) {
    this.preloader = preloader;
    this.bundleName = bundleName;
  }

  @Override
  public void accept(Object o) {
    if (PatchProxy.applyVoidOneRefs((BundleInfo) o, this, FallbackSuccessConsumer.class, "1")) {
        return;
    }
    // Mask 2 leaves the second logMessage argument at its default.
    BundleManager.logMessage$default(this.preloader, this.bundleName + " fallback local success", null, 2, null);
  }
}
