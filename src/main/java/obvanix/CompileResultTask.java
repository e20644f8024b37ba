/*
 * Runnable that turns a compile result into a listener callback: zero is reported as an error and
 * any other value as a loaded bundle.
 */
package obvanix;

import app.jsbridge.BundleStateListener;
import com.kuaishou.tachikoma.api.BundleLoader.LoadHolder;

/**
 * Compilation result callback.
 */
public final class CompileResultTask implements Runnable {

  private final LoadHolder holder;
  /**
   * Only the comparison of this value with zero is used here.
   */
  private final long compileResult;

  public CompileResultTask(LoadHolder holder, long compileResult) {
    this.holder = holder;
    this.compileResult = compileResult;
  }

  @Override
  public final void run() {
    // Only zero means failure, so a result of 7 and a result of -1 both reach onBundleLoaded.
    if (compileResult == 0) {
      BundleStateListener listener = holder.listener;
      if (listener != null) {
        listener.onBundleError(holder.bundleInfo, new Throwable("invalid compile res"));
      }
    } else {
      BundleStateListener listener = holder.listener;
      if (listener != null) {
        listener.onBundleLoaded(holder.bundleInfo);
      }
    }
  }
}
