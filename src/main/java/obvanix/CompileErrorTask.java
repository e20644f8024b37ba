/*
 * Runnable that passes a failed bundle to the holder's listener through onBundleError, when a
 * listener is set, and then reports the same error through ErrorReporter.
 */
package obvanix;

import app.jsbridge.BundleStateListener;
import com.kuaishou.tachikoma.api.BundleLoader.LoadHolder;
import errorreport.ErrorReporter;

/**
 * Compilation error callback.
 */
public final class CompileErrorTask implements Runnable {

  private final LoadHolder holder;
  private final Throwable error;

  public CompileErrorTask(LoadHolder holder, Throwable error) {
    this.holder = holder;
    this.error = error;
  }

  @Override
  public final void run() {
    BundleStateListener listener = holder.listener;
    if (listener != null) {
      listener.onBundleError(holder.bundleInfo, error);
    }

    // This runs whether or not a listener exists, with null passed as the view.
    ErrorReporter.reportWithView(null, error);
  }
}
