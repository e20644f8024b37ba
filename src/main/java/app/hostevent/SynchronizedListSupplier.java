/*
 * Supplies a new empty ArrayList wrapped by Collections.synchronizedList on each invocation of the
 * shared INSTANCE, unless patch key 14 of HostEventReporter returns a list.
 */
package app.hostevent;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SynchronizedListSupplier implements Function0 {

    public static final SynchronizedListSupplier INSTANCE = new SynchronizedListSupplier();

    @Override
    public final Object invoke() {
        Object patched = PatchProxy.applyWithListener(null, HostEventReporter.class, "14");
        List list;
        if (patched != PatchProxyResult.class) {
            list = (List) patched;
        } else {
            // Single calls on the wrapper lock the list, but iterating it still needs a
            // synchronized block on the list itself.
            list = Collections.synchronizedList(new ArrayList<>());
            PatchProxy.onMethodExit(HostEventReporter.class, "14");
        }
        return list;
    }
}
