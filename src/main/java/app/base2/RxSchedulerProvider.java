/*
 * Supplies the event bus with RxJava schedulers: the app's shared main, IO and computation
 * schedulers, plus a background one.
 */
package app.base2;

import scheduler.AppSchedulers;
import com.kwai.async.AsyncExecutor;
import eventbus.SchedulerProvider;
import io.reactivex.Scheduler;
import schedulers.SchedulerFactory;

public class RxSchedulerProvider implements SchedulerProvider {

  @Override
  public Scheduler mainThread() {
    return AppSchedulers.MAIN;
  }

  @Override
  public Scheduler backgroundThread() {
    // Each call builds a new single-thread executor, so every returned background scheduler runs
    // its work in order on its own thread.
    return SchedulerFactory.fromExecutor(
        AsyncExecutor.newSingleThreadExecutor("rxbus-background-scheduler-thread"));
  }

  @Override
  public Scheduler ioThread() {
    return AppSchedulers.IO;
  }

  @Override
  public Scheduler computationThread() {
    return AppSchedulers.COMPUTATION;
  }
}
