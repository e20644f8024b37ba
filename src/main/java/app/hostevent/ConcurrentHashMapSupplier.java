/*
 * Supplies a fresh empty ConcurrentHashMap each time the shared INSTANCE is invoked as a Kotlin
 * Function0, unless PatchProxy hands back a map for HostEventReporter patch key 16.
 */
package app.hostevent;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

public final class ConcurrentHashMapSupplier implements Function0 {

    public static final ConcurrentHashMapSupplier INSTANCE = new ConcurrentHashMapSupplier();

    public ConcurrentHashMapSupplier() {
    }

    @Override
    public final Object invoke() {
        Object patched = PatchProxy.applyWithListener(null, HostEventReporter.class, "16");
        ConcurrentHashMap map;
        if (patched != PatchProxyResult.class) {
            map = (ConcurrentHashMap) patched;
        } else {
            map = new ConcurrentHashMap<>();
            // The exit hook is called only on the unpatched path, after the new map is built.
            PatchProxy.onMethodExit(HostEventReporter.class, "16");
        }
        return map;
    }
}
