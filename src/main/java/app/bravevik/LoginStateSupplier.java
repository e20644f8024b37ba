/*
 * Reports whether QCurrentUser.ME is logged in, as a TypeValue of 1 when logged in and 0
 * otherwise, read on every call. When PatchProxy returns anything besides the
 * PatchProxyResult.class sentinel, that object is cast to TypeValue and returned instead.
 */
package app.bravevik;

import app.lua.TypeValue;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

public final class LoginStateSupplier implements Function0 {

    public static final LoginStateSupplier INSTANCE = new LoginStateSupplier();

    @Override
    public final Object invoke() {
        BraveVikHolder holder = BraveVikHolder.INSTANCE;
        Object result = PatchProxy.applyWithListener(null, BraveVikHolder.class, "19");
        TypeValue value;
        if (result != PatchProxyResult.class) {
            value = (TypeValue) result;
        } else {
            value = QCurrentUser.ME.isLogined() ? new TypeValue(1) : new TypeValue(0);
            PatchProxy.onMethodExit(BraveVikHolder.class, "19");
        }
        return value;
    }
}
