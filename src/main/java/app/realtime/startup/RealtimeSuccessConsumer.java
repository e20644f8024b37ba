/*
 * Success hook attached by RealtimeRequestCallable. When a RealtimeResponse arrives, it releases
 * the computation worker shared with the subscribe and error hooks and logs success. It then hands
 * the requesters to RealtimeRepository.handle with a ResponseHandler that wraps the response.
 */
package app.realtime.startup;

import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;

import requester.RealtimeRequester;
import response.RealtimeResponse;

public final class RealtimeSuccessConsumer<T> implements Consumer {

    public final Scheduler.Worker disposable;
    public final RealtimeRepository repository;
    public final Iterable<RealtimeRequester> tasks;

    public RealtimeSuccessConsumer(Scheduler.Worker worker, RealtimeRepository realtimeRepository, Iterable<? extends RealtimeRequester> iterable) {
        this.disposable = worker;
        this.repository = realtimeRepository;
        // This is an unchecked cast of the wildcard iterable. The iterable is only read here and
        // passed on, and nothing is added to it.
        this.tasks = (Iterable<RealtimeRequester>) iterable;
    }

    @Override
    public void accept(Object obj) {
        RealtimeResponse response = (RealtimeResponse) obj;
        if (PatchProxy.applyVoidOneRefs(response, this, RealtimeSuccessConsumer.class, "1")) {
            return;
        }
        // The worker is disposed first, so it is released even when hook "22" takes over the
        // repository step.
        this.disposable.dispose();
        Log.info("realtime_startup", "请求 realtime startup 成功");
        RealtimeRepository realtimeRepository = this.repository;
        Iterable<RealtimeRequester> iterable = this.tasks;
        if (PatchProxy.applyVoidTwoRefs(iterable, response, realtimeRepository, RealtimeRepository.class, "22")) {
            return;
        }
        realtimeRepository.handle(iterable, new ResponseHandler(response));
    }
}
