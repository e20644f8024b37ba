/*
 * Adapts a Kotlin Function1 to Consumer2 so it can serve as a doOnNext callback; prefetch2 wraps
 * PrefetchResultHandler with it.
 */
package app.model.match;

import com.kwai.robust.PatchProxy;

import kotlin.jvm.internal.Intrinsics;

import app.rx.Consumer2;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements Consumer2 {
    public final Function1 action;

    public FunctionConsumer(Function1 action) {
        this.action = action;
    }

    @Override
    public final void accept(Object obj) {
        Function1 function1 = this.action;
        // The wrapped function runs only when PatchProxy does not take over the call.
        if (!PatchProxy.applyVoidTwoRefsWithListener(function1, obj, null, CompositeDiffRepository.class, "4")) {
            Intrinsics.checkNotNullParameter(function1, "$tmp0");
            function1.invoke(obj);
            PatchProxy.onMethodExit(CompositeDiffRepository.class, "4");
        }
    }
}
