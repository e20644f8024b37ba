/*
 * Names four schedulers so that callers can choose threads without depending on concrete RxJava
 * schedulers.
 */
package album;

import org.jetbrains.annotations.NotNull;

public interface SchedulerProvider {
    @NotNull
    io.reactivex.Scheduler getBackgroundScheduler();

    @NotNull
    io.reactivex.Scheduler getIoScheduler();

    @NotNull
    io.reactivex.Scheduler getMainScheduler();

    @NotNull
    io.reactivex.Scheduler getNewThreadScheduler();

}
