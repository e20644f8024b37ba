/*
 * Supplies the feature value on demand by wrapping HarDetectorPlugin's current HAR string in a
 * TypeValue, so each read reflects the plugin state at that moment.
 */
package app.har;

import kotlin.jvm.functions.Function0;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.lua.TypeValue;

public final class HarStateSupplier implements Function0 {
    public static final HarStateSupplier INSTANCE = new HarStateSupplier();

    @Override
    public final Object invoke() {
        // Una patch Robust installata può fornire il valore al posto del codice seguente.
        Object o = PatchProxy.applyWithListener(null, HarDetectorPlugin.class, "6");
        TypeValue typeValue;
        if (o != PatchProxyResult.class) {
            typeValue = (TypeValue) o;
        } else {
            // Before the plugin is initialised this wraps the string "UNKNOWN".
            typeValue = new TypeValue(HarDetectorPlugin.INSTANCE.currentHAR());
            PatchProxy.onMethodExit(HarDetectorPlugin.class, "6");
        }
        return typeValue;
    }
}
