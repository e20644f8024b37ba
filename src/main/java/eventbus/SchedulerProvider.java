package eventbus;

import io.reactivex.Scheduler;

/**
 * The schedulers the event bus delivers events on.
 */
public interface SchedulerProvider {

    Scheduler mainThread();

    Scheduler backgroundThread();

    Scheduler ioThread();

    Scheduler computationThread();
}
