/*
 * Stage listener that also counts bytes, keeping its tallies in one FetchState. It marks the fetch
 * finished on completion, counts retries, and adds each byte chunk to offset. The cancel, failure
 * and start callbacks do nothing here.
 */
package image.metrics;

import app.time.Clock;
import com.kwai.robust.PatchProxy;

import producers.BaseStageListener;
import com.facebook.imagepipeline.producers.ProducerContext;

public class MetricsListener extends BaseStageListener implements ByteCountListener {
  public FetchState stats;

  public Clock config;

  public MetricsListener(Clock config) {
    if (PatchProxy.applyVoidOneRefs(config, this, MetricsListener.class, "1")) {
      return;
    }
    this.config = config;
    stats = new FetchState();
  }

  @Override
  public void onCancel(ProducerContext producerContext) {
  }

  @Override
  public void onFailure(ProducerContext producerContext) {
  }

  @Override
  public void onComplete(ProducerContext producerContext) {
    if (PatchProxy.applyVoidOneRefs(producerContext, this, MetricsListener.class, "2")) {
      return;
    }
    // This flag is only ever set, never cleared, so a reused listener stays finished.
    stats.finished = true;
  }

  @Override
  public void onStart(ProducerContext producerContext) {
  }

  @Override
  public void onRetry(ProducerContext producerContext, int retries) {
    if (PatchProxy.applyVoidObjectInt(MetricsListener.class, "3", this, producerContext, retries)) {
      return;
    }
    // Each call adds one, whatever the retries argument says; starting from -1, one call leaves
    // retries at 0.
    stats.retries++;
  }

  @Override
  public void onBytesRead(int count) {
    if (PatchProxy.applyVoidInt(MetricsListener.class, "4", this, count)) {
      return;
    }
    // Adds each chunk size to offset; from -1, reading 100 and then 50 bytes gives 149.
    stats.offset += count;
  }
}
