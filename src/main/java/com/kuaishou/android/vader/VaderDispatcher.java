/*
 * Runs all logging work off the caller's thread on an executor named "vader", where a
 * LogController from a pipeline built in the first queued task does the logging. logMessage, flush
 * and applyTag queue fire-and-forget tasks through executeTask. sendMessageSync submits a Callable
 * through submitTask and blocks in awaitResult. Every queued task reads controller, which is
 * assigned only inside the constructor's task, so they rely on that task having run first. Methods
 * using the listener form of PatchProxy call onMethodExit before each normal return.
 */
package com.kuaishou.android.vader;

import android.content.Context;

import com.google.protobuf.nano.MessageNano;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import logcontrol.LogController;
import logpipeline.ContextStep;
import logpipeline.Pipeline;
import logpipeline.PipelineBuilder;
import logpipeline.PipelineStep;
import logpolicy.LogPolicy2;
import logsettings.VaderConfig;
import logthreads.SafeCallable;
import logthreads.SafeRunnable;
import logthreads.ThreadPoolFactory;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class VaderDispatcher {
  /**
   * Assigned on the executor, not in the constructor, so it is null until the pipeline task
   * finishes.
   */
  public LogController controller;
  public Pipeline pipeline;
  public LogPolicy2 errorHandler;
  public VaderConfig config;
  public ExecutorService executor;

  public VaderDispatcher(final Context context,
                         VaderConfig config,
                         String file,
                         LogPolicy2 errorHandler) {
    if (PatchProxy.applyVoidFourRefsWithListener(context, config, file, errorHandler,
            this, VaderDispatcher.class, "1")) {
      return;
    }
    this.config = config;
    executor = ThreadPoolFactory.newExecutor("vader");
    this.errorHandler = errorHandler;
    // The constructor returns before the pipeline exists, because building it runs as a queued
    // task.
    executeTask(new Runnable() {
      public void run() {

        if (PatchProxy.applyVoidWithListener(this, getClass(),
                "1")) {
          return;
        }

        pipeline = PipelineBuilder.newBuilder()
            .withContext(new ContextStep(context,
                VaderDispatcher.this.errorHandler))
            .withStep(new PipelineStep(VaderDispatcher.this.config,
                file))
            .build();
        controller = pipeline.controller();
        PatchProxy.onMethodExit(getClass(), "1");
      }
    });
  }

  public boolean sendMessageSync(final MessageNano message, final Channel channel,
                                 final String tag, final int timeout, final boolean flag) {
    if (PatchProxy.isSupport2(VaderDispatcher.class, "3")) {
      Object r;
      if ((r = PatchProxy.apply(new Object[]{
              message, channel, tag, timeout, flag}, this, VaderDispatcher.class, "3")
          ) != PatchProxyResult.class) {
        return (boolean) r;
      }
    }

    Future<Boolean> future = submitTask(new Callable<Boolean>() {
      public Boolean call() {

        Object r;
        if ((r = PatchProxy.applyWithListener(this, getClass(),
                "1")) != PatchProxyResult.class) {
          return (Boolean) r;
        }

        List<? extends Future<?>> outcomes = controller.logWithFutures(message, channel, tag, flag);
        if (outcomes == null || outcomes.isEmpty()) {
          PatchProxy.onMethodExit(getClass(), "1");
          return Boolean.valueOf(false);
        }
        // Succeeds only if every outcome is present and completes in time
        boolean result = true;
        // Every outcome is awaited even after a failure, and each wait may take up to timeout
        // milliseconds on its own.
        for (Future<?> outcome : outcomes) {
          if (outcome == null) {
            result = false;
            continue;
          }
          Object logOutcome = awaitResult(outcome, timeout);
          // A null result means the outcome failed, timed out or itself produced null.
          result = (logOutcome != null && result);
        }
        PatchProxy.onMethodExit(getClass(), "1");
        return Boolean.valueOf(result);
      }
    });
    // The caller waits up to the same timeout for the whole task. With timeout 500 and two slow
    // outcomes, the inner waits can total 1000 ms, while the outer wait gives up at 500 and the
    // method returns false as the task keeps running.
    Boolean resp = awaitResult(future, timeout);
    PatchProxy.onMethodExit(VaderDispatcher.class, "3");
    // A timed-out or failed task gives null here, which maps to false.
    return (resp != null && resp.booleanValue());
  }

  public void flush() {

    if (PatchProxy.applyVoidWithListener(this, VaderDispatcher.class,
            "6")) {
      return;
    }

    executeTask(new Runnable() {
      public void run() {

        if (PatchProxy.applyVoidWithListener(this, getClass(),
                "1")) {
          return;
        }

        controller.flush();
        PatchProxy.onMethodExit(getClass(), "1");
      }
    });
    PatchProxy.onMethodExit(VaderDispatcher.class, "6");
  }

  public void logMessage(final MessageNano message, final Channel channel, final String tag) {

    if (PatchProxy.applyVoidThreeRefsWithListener(message, channel, tag,
            this, VaderDispatcher.class, "2")) {
      return;
    }

    executeTask(new Runnable() {
      public void run() {

        if (PatchProxy.applyVoidWithListener(this, getClass(),
                "1")) {
          return;
        }

        controller.log(message, channel, tag);
        PatchProxy.onMethodExit(getClass(), "1");
      }
    });
    PatchProxy.onMethodExit(VaderDispatcher.class, "2");
  }

  public void applyTag(String tag) {

    if (PatchProxy.applyVoidOneRefsWithListener(tag, this, VaderDispatcher.class,
            "7")) {
      return;
    }

    executeTask(new Runnable() {
      public void run() {

        if (PatchProxy.applyVoidWithListener(this, getClass(),
                "1")) {
          return;
        }

        controller.applyTag(tag);
        PatchProxy.onMethodExit(getClass(), "1");
      }
    });
    PatchProxy.onMethodExit(VaderDispatcher.class, "7");
  }

  public final void executeTask(Runnable task) {

    if (PatchProxy.applyVoidOneRefsWithListener(task, this,
            VaderDispatcher.class, "9")) {
      return;
    }

    // Each task is wrapped with the config's logger before it is handed to the executor.
    executor.execute(new SafeRunnable(config.getLogger(), task));
    PatchProxy.onMethodExit(VaderDispatcher.class, "9");
  }

  public final <V> Future<V> submitTask(Callable<V> task) {
    Object r;
    if ((r = PatchProxy.applyOneRefsWithListener(task, this,
        VaderDispatcher.class, "10")
    ) != PatchProxyResult.class) {
      return (Future) r;
    }
    Future future = executor.submit(new SafeCallable(config.getLogger(), task));
    PatchProxy.onMethodExit(VaderDispatcher.class, "10");
    return future;
  }

  // Returns null when the task fails or does not finish within the timeout
  public <V> V awaitResult(Future<V> future, int timeout) {
    Object r;
    if ((r = PatchProxy.applyObjectIntWithListener(VaderDispatcher.class,
          "11",
        this, future,
        timeout)
    ) != PatchProxyResult.class) {
      return (V) r;
    }
    V result;
    try {
      // Any exception, including TimeoutException, InterruptedException and ExecutionException, is
      // reported to the config's logger and turned into null, so callers cannot tell a failure
      // from a null result.
      result = future.get(timeout, TimeUnit.MILLISECONDS);
    } catch (Exception e) {
      config.getLogger().report(e);
      PatchProxy.onMethodExit(VaderDispatcher.class, "11");
      return null;
    }
    PatchProxy.onMethodExit(VaderDispatcher.class, "11");
    return result;
  }
}
