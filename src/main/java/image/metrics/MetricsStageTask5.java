/*
 * Runnable that, when run, makes the given DisplayMetricsCollector report the captured
 * ImagePerfData with stage code 5; both are final fields set at construction.
 */
package image.metrics;

import com.velbeno.image.metrics.DisplayMetricsCollector;
import com.facebook.drawee.backends.pipeline.info.ImagePerfData;

public final class MetricsStageTask5 implements Runnable {
  public final ImagePerfData info;
  public final DisplayMetricsCollector reporter;

  public MetricsStageTask5(
      DisplayMetricsCollector reporter,
      ImagePerfData info) {
    this.reporter = reporter;
    this.info = info;
  }

  @Override
  public final void run() {
    reporter.reportMetrics(this.info, 5);
  }
}
