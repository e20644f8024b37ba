/*
 * Adapts a Kotlin Function1 to the Consumer2 interface so a function can act as a side-effect
 * callback; CompositeDiffRepository.load uses it to save each network result.
 */
package app.model.match;

import com.kwai.robust.PatchProxy;

import kotlin.jvm.internal.Intrinsics;

import app.rx.Consumer2;

import kotlin.jvm.functions.Function1;

public final class ActionConsumer implements Consumer2 {
    public final Function1 action;

    public ActionConsumer(Function1 action) {
        this.action = action;
    }

    @Override
    public final void accept(Object obj) {
        Function1 function1 = this.action;
        // When PatchProxy takes over the call, the wrapped function is not run.
        if (PatchProxy.applyVoidTwoRefsWithListener(function1, obj, null, CompositeDiffRepository.class, "6")) {
            return;
        }
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
        PatchProxy.onMethodExit(CompositeDiffRepository.class, "6");
    }
}
