package image.metrics;

import com.velbeno.image.metrics.DisplayMetricsCollector;
import info.SheetParams;

/**
 * Defers reportMetrics with stage 4 so it can run later on whichever executor gets this task.
 */
public final class MetricsStageTask4 implements Runnable {
  public final SheetParams info;
  public final DisplayMetricsCollector reporter;

  public MetricsStageTask4(
      DisplayMetricsCollector reporter,
      SheetParams info) {
    this.reporter = reporter;
    this.info = info;
  }

  @Override
  public final void run() {
    reporter.reportMetrics(this.info, 4);
  }
}
