/*
 * Turns CalveLioManager's isCalveLio check into a TypeValue of 1 or 0, asked of the manager
 * instance on every call. A PatchProxy result other than the PatchProxyResult.class sentinel is
 * returned in its place, and onMethodExit runs only when the built-in value is computed.
 */
package app.bravevik;

import app.lua.TypeValue;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.calvelio.CalveLioManager;

import kotlin.jvm.functions.Function0;

public final class CalveLioSupplier implements Function0 {

    public static final CalveLioSupplier INSTANCE = new CalveLioSupplier();

    @Override
    public final Object invoke() {
        BraveVikHolder holder = BraveVikHolder.INSTANCE;
        Object result = PatchProxy.applyWithListener(null, BraveVikHolder.class, "21");
        TypeValue value;
        if (result != PatchProxyResult.class) {
            value = (TypeValue) result;
        } else {
            value = CalveLioManager.getInstance().isCalveLio() ? new TypeValue(1) : new TypeValue(0);
            PatchProxy.onMethodExit(BraveVikHolder.class, "21");
        }
        return value;
    }
}
