/*
 * Runnable that, when run, makes the given BridgeConfigMapImpl report stage 4 for the captured
 * request with no throwable; both are fixed at construction.
 */
package image.metrics;

import com.velbeno.image.metrics.BridgeConfigMapImpl;
import config.ProducerConfig;

public final class ExceptionStageTask4 implements Runnable {
  public final ProducerConfig request;
  public final BridgeConfigMapImpl reporter;

  public ExceptionStageTask4(
      BridgeConfigMapImpl reporter,
      ProducerConfig request) {
    this.reporter = reporter;
    this.request = request;
  }

  @Override
  public final void run() {
    reporter.reportStage(this.request, 4, null);
  }
}
