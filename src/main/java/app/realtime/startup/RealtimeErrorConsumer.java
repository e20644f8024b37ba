/*
 * Error hook attached by RealtimeRequestCallable to the realtime startup request. It releases the
 * computation worker it shares with the subscribe and success hooks and logs the failure message.
 * It then passes the same requesters to RealtimeRepository.handle, with an ErrorHandler that wraps
 * the throwable.
 */
package app.realtime.startup;

import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;

import requester.RealtimeRequester;

public final class RealtimeErrorConsumer<T> implements Consumer {

    /**
     * This is the worker created for a single request. The success consumer also disposes it, so
     * whichever outcome arrives first ends its use.
     */
    public final Scheduler.Worker disposable;
    public final RealtimeRepository repository;
    public final Iterable<RealtimeRequester> tasks;

    public RealtimeErrorConsumer(Scheduler.Worker worker, RealtimeRepository realtimeRepository, Iterable<? extends RealtimeRequester> iterable) {
        this.disposable = worker;
        this.repository = realtimeRepository;
        this.tasks = (Iterable<RealtimeRequester>) iterable;
    }

    @Override
    public void accept(Object obj) {
        Throwable error = (Throwable) obj;
        if (PatchProxy.applyVoidOneRefs(error, this, RealtimeErrorConsumer.class, "1")) {
            return;
        }
        // The worker is disposed before the repository step, so it is released even when hook "23"
        // takes over handling.
        this.disposable.dispose();
        Log.d("realtime_startup", "请求 realtime error: " + error.getMessage());
        RealtimeRepository realtimeRepository = this.repository;
        Iterable<RealtimeRequester> iterable = this.tasks;
        if (PatchProxy.applyVoidTwoRefs(iterable, error, realtimeRepository, RealtimeRepository.class, "23")) {
            return;
        }
        realtimeRepository.handle(iterable, new ErrorHandler(error));
    }
}
