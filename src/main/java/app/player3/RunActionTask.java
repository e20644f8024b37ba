/*
 * Adapts an action so LogReporter.reportAsync can run it through MainThreadHelper.runSafely.
 * invoke returns a patched result for LogReporter id "12" when one exists; otherwise it runs the
 * wrapped action once and returns Unit.
 */
package app.player3;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunActionTask implements Function0 {
    public final Function0 action;

    public RunActionTask(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Function0 function0 = this.action;
        Object patched = PatchProxy.applyOneRefsWithListener(function0, null, LogReporter.class, "12");
        Unit unit;
        if (patched != PatchProxyResult.class) {
            unit = (Unit) patched;
        } else {
            Intrinsics.checkNotNullParameter(function0, "$action");
            // The action's own return value is discarded, and the caller gets Unit.
            function0.invoke();
            unit = Unit.INSTANCE;
            PatchProxy.onMethodExit(LogReporter.class, "12");
        }
        return unit;
    }
}
