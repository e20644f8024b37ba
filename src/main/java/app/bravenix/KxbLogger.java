/*
 * Implements EventLogger by wrapping each call in a task and scheduling it on one Scheduler built
 * over the "kxb-log" executor, so JSON conversion and the actual stat logging run on that executor
 * rather than inline in the caller. The task classes in this package read the shared Gson instance
 * and INSTANCE.
 */
package app.bravenix;

import android.annotation.SuppressLint;

import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;

import app.kxb.EventLogger;

import io.reactivex.Scheduler;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import com.google.gson.GsonBuilder;

import io.reactivex.schedulers.Schedulers;

import com.kwai.async.AsyncExecutor;

@SuppressLint({"AvoidRxSchedulers"})
public final class KxbLogger implements EventLogger {
  public static final KxbLogger INSTANCE = new KxbLogger();

  public static final Scheduler logScheduler;

  public static final Gson gson;

  static {
    logScheduler = Schedulers.from(AsyncExecutor.newThreadExecutor("kxb-log"));
    gson = new GsonBuilder().create();
  }

  @Override
  public void logEventParams(@NotNull String key, @NotNull Map<String, ? extends Object> params, boolean immediate) {
    if (PatchProxy.applyVoidObjectObjectBoolean(KxbLogger.class, "3", this, key, params, immediate)) {
      return;
    }
    // The map reference is stored as-is and is converted to JSON only when the task runs.
    logScheduler.scheduleDirect(new BraveNixParamsTask(params, key, immediate));
  }

  @Override
  public void logEvent(@NotNull String key, @NotNull String params, boolean immediate) {
    if (PatchProxy.applyVoidObjectObjectBoolean(KxbLogger.class, "2", this, key, params, immediate)) {
      return;
    }
    // Unlike logEventParams, the string is passed through with no Gson step.
    logScheduler.scheduleDirect(new BraveNixEventTask(key, params, immediate));
  }
}
