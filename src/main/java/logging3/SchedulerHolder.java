/*
 * Exposes one RxJava Scheduler built on AsyncExecutor's executor, so Rx work runs there.
 * getWorkScheduler returns that static Scheduler.
 */
package logging3;

import io.reactivex.schedulers.Schedulers;

import com.kwai.async.AsyncExecutor;

import io.reactivex.Scheduler;

public class SchedulerHolder {
    public static final Scheduler scheduler = Schedulers.from(AsyncExecutor.getExecutor());
    public static final SchedulerHolder instance = new SchedulerHolder();

    public Scheduler getWorkScheduler() {
        return scheduler;
    }
}
