/*
 * Supplies the app RxJava scheduler from the service holder as a zero-argument function, which
 * Schedulers wraps in a lazy delegate so the lookup runs on first use.
 */
package app.util5;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Scheduler;

import org.jetbrains.annotations.NotNull;

import app.bundle3.KxbServiceHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class AppSchedulerSupplier extends Lambda<Scheduler> implements Function0<Scheduler> {

  public static final AppSchedulerSupplier INSTANCE = new AppSchedulerSupplier();

  public AppSchedulerSupplier() {
    super(0);
  }

  @Override
  @NotNull
  public final Scheduler invoke() {
    Object result = PatchProxy.apply(this, AppSchedulerSupplier.class, "1");
    if (result != PatchProxyResult.class) {
      return (Scheduler) result;
    }
  
    // The holder is read at call time, so its scheduler must be available before the app scheduler
    // is first requested.
    return KxbServiceHolder.INSTANCE.getSchedulerHolder().getScheduler();
  }

}
