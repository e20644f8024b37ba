/*
 * Runnable that ends the active trace through TraceMonitor.internalEndTrace; SamplingTask
 * schedules it on a background worker once the time limit passes.
 */
package com.kwai.performance.fluency.trace.monitor;

import app.trace.SamplingInterval;

public final class EndTraceTask implements Runnable {

  public static final EndTraceTask INSTANCE = new EndTraceTask();

  @Override
  public final void run() {
    SamplingInterval samplingInterval = SamplingInterval.INSTANCE;
    TraceMonitor.INSTANCE.internalEndTrace();
  }
}
