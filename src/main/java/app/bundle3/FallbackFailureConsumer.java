/*
 * Error handler for a local fallback attempt. It logs the fallback's own error through the
 * BundleManager, then rethrows the earlier failure held in cause, so the stream fails with that
 * first failure rather than with the fallback's.
 */
package app.bundle3;

import io.reactivex.functions.Consumer;

import com.kwai.robust.PatchProxy;

public final class FallbackFailureConsumer<T> implements Consumer {
  public final String bundleName;
  public final Throwable cause;
  public final BundleManager preloader;

  public FallbackFailureConsumer(BundleManager preloader, String bundleName, Throwable cause) {
    this.preloader = preloader;
    this.bundleName = bundleName;
    this.cause = cause;
  }

  @Override
  public void accept(Object o) {
    Throwable error = (Throwable) o;
    if (PatchProxy.applyVoidOneRefs(error, this, FallbackFailureConsumer.class, "1")) {
      return;
    }
    this.preloader.logError(this.bundleName + " fallback local failed", error);
    // sneakyThrow never returns, so the outer throw is never reached and only ends the method; a
    // checked cause is rethrown as is, without being wrapped.
    throw FallbackFailureConsumer.<RuntimeException>sneakyThrow(this.cause);
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
    throw (E) thrown;
  }
}
