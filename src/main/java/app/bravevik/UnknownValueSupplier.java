/*
 * Supplies a constant string TypeValue, "UNKNOWN2", built anew on each call. If PatchProxy returns
 * something other than the PatchProxyResult.class sentinel, that object is cast to TypeValue and
 * returned, and onMethodExit is skipped.
 */
package app.bravevik;

import app.lua.TypeValue;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

public final class UnknownValueSupplier implements Function0 {

    public static final UnknownValueSupplier INSTANCE = new UnknownValueSupplier();

    @Override
    public final Object invoke() {
        BraveVikHolder holder = BraveVikHolder.INSTANCE;
        Object result = PatchProxy.applyWithListener(null, BraveVikHolder.class, "18");
        TypeValue value;
        if (result != PatchProxyResult.class) {
            value = (TypeValue) result;
        } else {
            value = new TypeValue("UNKNOWN2");
            PatchProxy.onMethodExit(BraveVikHolder.class, "18");
        }
        return value;
    }
}
