/*
 * Reports whether ChildLockChecker is enabled as a number, a TypeValue of 1 when enabled and 0
 * otherwise, read fresh on each call. A PatchProxy result other than the PatchProxyResult.class
 * sentinel replaces this value, and onMethodExit then is skipped.
 */
package app.bravevik;

import app.lua.TypeValue;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import childlock.ChildLockChecker;
import kotlin.jvm.functions.Function0;

public final class BooleanFlagSupplier implements Function0 {

    public static final BooleanFlagSupplier INSTANCE = new BooleanFlagSupplier();

    @Override
    public final Object invoke() {
        BraveVikHolder holder = BraveVikHolder.INSTANCE;
        Object result = PatchProxy.applyWithListener(null, BraveVikHolder.class, "20");
        TypeValue value;
        if (result != PatchProxyResult.class) {
            value = (TypeValue) result;
        } else {
            value = ChildLockChecker.isEnabled() ? new TypeValue(1) : new TypeValue(0);
            PatchProxy.onMethodExit(BraveVikHolder.class, "20");
        }
        return value;
    }
}
