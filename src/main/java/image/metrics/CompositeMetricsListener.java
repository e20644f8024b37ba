/*
 * Sends each pipeline stage callback on to every StageListener in its list, in list order, so
 * several listeners can watch one producer chain. The list is copy-on-write, so listeners can be
 * added or removed while a callback is being delivered, and each loop walks a snapshot taken when
 * it starts.
 */
package image.metrics;

import com.kwai.robust.PatchProxy;

import java.util.concurrent.CopyOnWriteArrayList;

import com.facebook.imagepipeline.producers.ProducerContext;
import producers.StageListener;

public class CompositeMetricsListener implements StageListener {
  /**
   * This list is public and mutable and is the only way to register a listener here; a listener
   * added twice is called twice.
   */
  public CopyOnWriteArrayList<StageListener> listeners;

  public CompositeMetricsListener() {
    if(PatchProxy.applyVoid(this, CompositeMetricsListener.class, "1")) {
      return ;
    }
    listeners = new CopyOnWriteArrayList<>();
  }

  @Override
  public void onCancel(ProducerContext producerContext) {
    if(PatchProxy.applyVoidOneRefs(producerContext, this, CompositeMetricsListener.class, "5")) {
      return ;
    }
    // An exception thrown by one listener ends the loop, so the listeners after it miss this
    // callback.
    for (StageListener l : listeners) {
      l.onCancel(producerContext);
    }
  }

  @Override
  public void onFailure(ProducerContext producerContext) {
    if (PatchProxy.applyVoidOneRefs(producerContext, this, CompositeMetricsListener.class, "3")) {
      return;
    }
    for (StageListener l : listeners) {
      l.onFailure(producerContext);
    }
  }

  @Override
  public void onComplete(ProducerContext producerContext) {
    if (PatchProxy.applyVoidOneRefs(producerContext, this, CompositeMetricsListener.class, "2")) {
      return;
    }
    for (StageListener l : listeners) {
      l.onComplete(producerContext);
    }
  }

  @Override
  public void onStart(ProducerContext producerContext) {
    if (PatchProxy.applyVoidOneRefs(producerContext, this, CompositeMetricsListener.class, "4")) {
      return;
    }
    for (StageListener l : listeners) {
      l.onStart(producerContext);
    }
  }

  @Override
  public void onRetry(ProducerContext producerContext, int retries) {
    if (PatchProxy.applyVoidObjectInt(CompositeMetricsListener.class, "6", this, producerContext, retries)) {
      return;
    }
    // The retries value is passed to each listener unchanged, and the same loop rule applies as
    // for the other callbacks.
    for (StageListener l : listeners) {
      l.onRetry(producerContext, retries);
    }
  }
}
