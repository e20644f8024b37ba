/*
 * Adapts a Kotlin Function1 to the ThrowingFunction interface used by Observable.map; load wraps
 * FindModelByName with it to map a prefetched list to one PluginInfo2.
 */
package app.model.match;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import plugin2.PluginInfo2;

import kotlin.jvm.internal.Intrinsics;

import app.rx.ThrowingFunction;

import kotlin.jvm.functions.Function1;

public final class FunctionMapper implements ThrowingFunction {
    public final Function1 mapper;

    public FunctionMapper(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object obj) {
        Function1 function1 = this.mapper;
        Object applyTwoRefsWithListener = PatchProxy.applyTwoRefsWithListener(function1, obj, null, CompositeDiffRepository.class, "5");
        if (applyTwoRefsWithListener != PatchProxyResult.class) {
            return (PluginInfo2) applyTwoRefsWithListener;
        }
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        // The function's result is cast to PluginInfo2, so the wrapped function must return that
        // type or null, or a ClassCastException is thrown.
        PluginInfo2 invoke = (PluginInfo2) function1.invoke(obj);
        PatchProxy.onMethodExit(CompositeDiffRepository.class, "5");
        return invoke;
    }
}
