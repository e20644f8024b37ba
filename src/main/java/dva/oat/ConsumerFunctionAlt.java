/*
 * Same adapter as ConsumerFunction, keyed "21" instead: accept hands its argument to the wrapped
 * Kotlin function and ignores the return value unless the hook handles the call.
 */
package dva.oat;

import com.kwai.robust.PatchProxy;

import app.rx.Consumer2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumerFunctionAlt implements Consumer2 {
    public final Function1 function;

    public ConsumerFunctionAlt(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p0) {
        Function1 function = this.function;
        if (!PatchProxy.applyVoidTwoRefsWithListener(function, p0, null, ExpConfigChangeListener.class, "21")) {
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(p0);
            // Reached only when invoke returns without throwing.
            PatchProxy.onMethodExit(ExpConfigChangeListener.class, "21");
        }
    }
}
