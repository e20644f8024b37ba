/*
 * Hands a FutureTaskWork to a coroutine dispatcher through FutureTaskWork.dispatch, then raises
 * the static executed flag.
 */
package app.dva.work;

import com.kwai.robust.PatchProxy;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {

    public final CoroutineDispatcher dispatcher;
    public final FutureTaskWork work;

    public DispatchRunnable(CoroutineDispatcher coroutineDispatcher, FutureTaskWork futureTaskWork) {
        this.dispatcher = coroutineDispatcher;
        this.work = futureTaskWork;
    }

    @Override
    public final void run() {
        CoroutineDispatcher dispatcher = this.dispatcher;
        FutureTaskWork work = this.work;
        // When PatchProxy reports that it handled the call, neither the dispatch nor the flag
        // change happens.
        if (!PatchProxy.applyVoidTwoRefsWithListener(dispatcher, work, null, FutureTaskWork.class, "6")) {
            Intrinsics.checkNotNullParameter(dispatcher, "$dispatcher");
            Intrinsics.checkNotNullParameter(work, "this$0");
            FutureTaskWork.dispatch(dispatcher, work);
            // The flag is set only after dispatch returns, so an exception from dispatch leaves it
            // unchanged.
            FutureTaskWork.executed = true;
            PatchProxy.onMethodExit(FutureTaskWork.class, "6");
        }
    }
}
