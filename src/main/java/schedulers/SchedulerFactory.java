package schedulers;

import java.util.concurrent.Executor;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class SchedulerFactory {

    public static Scheduler from(Executor executor) {
        return Schedulers.from(executor);
    }

    public static Scheduler fromExecutor(Executor executor) {
        return Schedulers.from(executor);
    }

    public static Scheduler io() {
        return Schedulers.io();
    }

    public static Scheduler background() {
        return Schedulers.computation();
    }
}
