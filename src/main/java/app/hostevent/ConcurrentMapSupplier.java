/*
 * Supplies a new empty ConcurrentHashMap on each invocation of the shared INSTANCE as a Kotlin
 * Function0, unless PatchProxy returns a replacement map.
 */
package app.hostevent;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

public final class ConcurrentMapSupplier implements Function0 {

    public static final ConcurrentMapSupplier INSTANCE = new ConcurrentMapSupplier();

    public ConcurrentMapSupplier() {
    }

    @Override
    public final Object invoke() {
        // Uses patch key 15 of HostEventReporter, unlike ConcurrentHashMapSupplier's 16; otherwise
        // the two suppliers behave the same.
        Object patched = PatchProxy.applyWithListener(null, HostEventReporter.class, "15");
        ConcurrentHashMap map;
        if (patched != PatchProxyResult.class) {
            map = (ConcurrentHashMap) patched;
        } else {
            map = new ConcurrentHashMap<>();
            PatchProxy.onMethodExit(HostEventReporter.class, "15");
        }
        return map;
    }
}
