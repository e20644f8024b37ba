/*
 * Runnable that, when run, makes the given BridgeConfigMapImpl report stage 5 for the captured
 * request together with the captured throwable, which may be null; all three are fixed at
 * construction.
 */
package image.metrics;

import com.velbeno.image.metrics.BridgeConfigMapImpl;
import config.ProducerConfig;

public final class ExceptionStageTask5 implements Runnable {
  public final ProducerConfig request;
  public final BridgeConfigMapImpl reporter;
  public final Throwable throwable;

  public ExceptionStageTask5(
      BridgeConfigMapImpl reporter,
      ProducerConfig request,
      Throwable throwable) {
    this.reporter = reporter;
    this.request = request;
    this.throwable = throwable;
  }

  @Override
  public final void run() {
    reporter.reportStage(this.request, 5, this.throwable);
  }
}
