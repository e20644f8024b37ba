/*
 * Adapts a Kotlin one-argument function to ThrowingFunction, returning its result as a
 * FeatureConfigResult; the hook keyed "19" on ExpConfigChangeListener can supply the result
 * instead.
 */
package dva.oat;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.rx.ThrowingFunction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import plugin2.FeatureConfigResult;

public final class FunctionMapper implements ThrowingFunction {
    public final Function1 function;

    public FunctionMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        Function1 function = this.function;
        Object result = PatchProxy.applyTwoRefsWithListener(function, p0, null, ExpConfigChangeListener.class, "19");
        // Either path casts to FeatureConfigResult, so a non-null value of another type throws
        // ClassCastException, while null passes through.
        return result != PatchProxyResult.class ? (FeatureConfigResult) result : invoke(function, p0);
    }

    private static FeatureConfigResult invoke(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        FeatureConfigResult returnValue = (FeatureConfigResult)function.invoke(p0);
        // Skipped if the function throws, since it follows the invoke call.
        PatchProxy.onMethodExit(ExpConfigChangeListener.class, "19");
        return returnValue;
    }
}
