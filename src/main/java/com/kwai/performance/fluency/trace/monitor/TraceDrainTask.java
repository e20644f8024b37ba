/*
 * Drains TraceContext's pending events through TraceFileWriter in a loop that returns only once
 * the writer is enabled and the queue is empty; checked exceptions leave run() unchanged.
 */
package com.kwai.performance.fluency.trace.monitor;

import java.util.Objects;

import app.trace.TraceContext;
import app.trace.TraceFileWriter;

public final class TraceDrainTask implements Runnable {

  public static final TraceDrainTask INSTANCE = new TraceDrainTask();

  @Override
  public final void run() {
    try {
      TraceFileWriter traceFileWriter = TraceFileWriter.INSTANCE;
      Objects.requireNonNull(traceFileWriter);
      while (true) {
        if (TraceFileWriter.enabled && TraceContext.INSTANCE.getPendingEvents().isEmpty()) {
          return;
        }
        traceFileWriter.drainQueue();
        // The 100 ms pause between drains applies only when isTypeNotSeven is true; otherwise
        // drains run back to back.
        if (TraceContext.INSTANCE.isTypeNotSeven()) {
          Thread.sleep(100L);
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
