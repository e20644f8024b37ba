/*
 * Adapts a Kotlin one-argument function to Consumer2: accept passes its argument to the function
 * and ignores the return value, unless the hook keyed "20" on ExpConfigChangeListener handles the
 * call first.
 */
package dva.oat;

import com.kwai.robust.PatchProxy;

import app.rx.Consumer2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumerFunction implements Consumer2 {
    public final Function1 function;

    public ConsumerFunction(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p0) {
        Function1 function = this.function;
        if (!PatchProxy.applyVoidTwoRefsWithListener(function, p0, null, ExpConfigChangeListener.class, "20")) {
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(p0);
            // Reached only when invoke returns normally; an exception from the function skips this
            // exit call.
            PatchProxy.onMethodExit(ExpConfigChangeListener.class, "20");
        }
    }
}
