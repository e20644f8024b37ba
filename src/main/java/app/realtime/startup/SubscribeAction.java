package app.realtime.startup;

import com.velbeno.utility.Log;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import requester.RealtimeRequester;

/**
 * Runs when the startup request is sent: logs who asked and, on the shared worker, notes a request
 * still open after SLOW_MILLIS. The success and error consumers dispose the worker, which cancels
 * the note.
 */
public final class SubscribeAction<T> implements Consumer<Disposable> {
    public static final long SLOW_MILLIS = 5000L;

    public final RealtimeRepository repository;
    public final Set<RealtimeRequester> tasks;
    public final Scheduler.Worker worker;
    public final long startTime;

    public SubscribeAction(RealtimeRepository repository, Set<RealtimeRequester> tasks, Scheduler.Worker worker, long startTime) {
        this.repository = repository;
        this.tasks = tasks;
        this.worker = worker;
        this.startTime = startTime;
    }

    @Override
    public void accept(Disposable disposable) {
        Log.info("realtime_startup", "realtime startup request for " + tasks.size() + " requesters");
        worker.schedule(() -> Log.d("realtime_startup", "realtime startup request still open after "
                + (repository.timer.now() - startTime) + " ms"), SLOW_MILLIS, TimeUnit.MILLISECONDS);
    }
}
