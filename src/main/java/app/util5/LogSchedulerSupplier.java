/*
 * Builds a scheduler over the async executor named kxb-log as a zero-argument function, which
 * Schedulers keeps in a lazy delegate for the log scheduler.
 */
package app.util5;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Scheduler;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Lambda;
import com.kwai.async.AsyncExecutor;
import schedulers.SchedulerFactory;
import kotlin.jvm.functions.Function0;

public final class LogSchedulerSupplier extends Lambda<Scheduler> implements Function0<Scheduler> {

  public static final LogSchedulerSupplier INSTANCE = new LogSchedulerSupplier();

  public LogSchedulerSupplier() {
    super(0);
  }

  @Override
  @NotNull
  public final Scheduler invoke() {
    Object result = PatchProxy.apply(this, LogSchedulerSupplier.class, "1");
    if (result != PatchProxyResult.class) {
      return (Scheduler) result;
    }
  
    // The factory is called again on each invoke; any caching comes from the lazy delegate in
    // Schedulers, not from here.
    return SchedulerFactory.from(AsyncExecutor.getExecutor("kxb-log"));
  }

}
