/*
 * Supplies an emit parameter's data string lazily as a Kotlin Function0, so a caller evaluates it
 * only when needed. invoke first lets the PatchProxy hook return a replacement string; otherwise
 * it reads mData, throws if that is null, and reports method exit to the hook before returning.
 */
package app.emit;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import yodaemit.EmitParameter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class EmitDataInvoker implements Function0 {

    public final EmitParameter emitParameter;

    public EmitDataInvoker(EmitParameter emitParameter) {
        this.emitParameter = emitParameter;
    }

    @Override
    public final Object invoke() {
        EmitParameter emitParameter = this.emitParameter;
        Object applyOneRefsWithListener = PatchProxy.applyOneRefsWithListener(emitParameter, null, WelviLioEmitHandler.class, "7");
        if (applyOneRefsWithListener != PatchProxyResult.class) {
            return (String) applyOneRefsWithListener;
        }
        Intrinsics.checkNotNullParameter(emitParameter, "$emitParameter");
        String data = emitParameter.mData;
        Intrinsics.checkNotNullExpressionValue(data, "emitParameter.mData");
        PatchProxy.onMethodExit(WelviLioEmitHandler.class, "7");
        return data;
    }
}
