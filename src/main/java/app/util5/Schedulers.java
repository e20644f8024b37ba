/*
 * Holds the app and log schedulers behind lazy delegates built from the two supplier functions, so
 * each one is resolved on first access; getAppScheduler reads the app scheduler.
 */
package app.util5;

import android.annotation.SuppressLint;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Scheduler;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;
import kotlin.LazyKt;

@SuppressLint("AvoidRxSchedulers")
public final class Schedulers {

  @NotNull
  public static final Lazy appScheduler$delegate = LazyKt.lazy(AppSchedulerSupplier.INSTANCE);

  @NotNull
  public static final Lazy logScheduler$delegate = LazyKt.lazy(LogSchedulerSupplier.INSTANCE);

  public static final Schedulers INSTANCE = new Schedulers();

  @NotNull
  public final Scheduler getAppScheduler() {
    Object result = PatchProxy.apply(this, Schedulers.class, "1");
    if (result != PatchProxyResult.class) {
      return (Scheduler) result;
    }
  
    // Kotlin's default lazy is synchronized, so concurrent first calls run the supplier only once
    // and all callers get the same scheduler.
    return (Scheduler) appScheduler$delegate.getValue();
  }

}
