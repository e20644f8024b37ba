/*
 * Runnable that, unless a patch intercepts it, fails the given bundle request through
 * onBundleError with a Throwable reading "v8 is released". A null listener makes it a no-op.
 */
package obvanix;

import app.jsbridge.BundleInfo;
import app.jsbridge.BundleStateListener;
import com.kwai.robust.PatchProxy;

/**
 * Reports to the listener that the V8 runtime has been released.
 */
public final class V8ReleaseTask implements Runnable {

  private final BundleStateListener callback;
  private final BundleInfo request;

  public V8ReleaseTask(BundleStateListener callback, BundleInfo request) {
    this.callback = callback;
    this.request = request;
  }

  @Override
  public void run() {
    if (PatchProxy.applyVoid(this, V8ReleaseTask.class, "1")) {
      return;
    }

    // Unlike the compile tasks, this listener is passed in directly rather than read from a
    // LoadHolder.
    if (callback != null) {
      callback.onBundleError(request, new Throwable("v8 is released"));
    }
  }
}
