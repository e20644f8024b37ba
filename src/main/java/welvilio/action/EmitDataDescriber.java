package welvilio.action;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import card.CardInfo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lazily builds the message for a missing handler. For example, dimension "router_jump" gives
 * "instance is null, dimension is router_jump", and a null dimension prints as "null". The patch
 * hook is keyed to WelviLioHandlers.
 */
public final class EmitDataDescriber implements Function0 {
    public final CardInfo emitData;

    @Override // functions.Function0
    public final Object invoke() {
        CardInfo emitData = this.emitData;
        Object result = PatchProxy.applyOneRefsWithListener(emitData, null, WelviLioHandlers.class, "3");
        String description;
        if (result != PatchProxyResult.class) {
            description = (String) result;
        } else {
            Intrinsics.checkNotNullParameter(emitData, "$emitData");
            description = "instance is null, dimension is " + emitData.mDimension;
            PatchProxy.onMethodExit(WelviLioHandlers.class, "3");
        }
        return description;
    }

    public EmitDataDescriber(CardInfo emitData) {
        this.emitData = emitData;
    }
}
