/*
 * Implements six lifecycle callbacks of fr.b_2 that all behave alike. Each one first offers its
 * event to PatchProxy under its own key and returns early when that call returns true. Otherwise
 * it passes the event unchanged to RxBus.f.a, as long as the event is not null. Null events are
 * dropped without any other effect.
 */
package app.krn2;

import com.kuaishou.krn.event.KrnLifeCycleEvent;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.util.rx.RxBus;

public class KrnLifeCycleForwarder implements fr.b_2 {
    @Override
    public void a(KrnLifeCycleEvent krnLifeCycleEvent) {
        // The keys do not follow method order: a uses "6", b "2", c "3", d "4", e "1" and f "5".
        if (PatchProxy.applyVoidOneRefs(krnLifeCycleEvent, this, KrnLifeCycleForwarder.class, "6")) {
            return;
        }
        // This check means RxBus.f.a is never called with null from any of the six methods.
        if (krnLifeCycleEvent != null) {
            RxBus.f.a(krnLifeCycleEvent);
        }
    }

    @Override
    public void b(KrnLifeCycleEvent krnLifeCycleEvent) {
        if (PatchProxy.applyVoidOneRefs(krnLifeCycleEvent, this, KrnLifeCycleForwarder.class, "2")) {
            return;
        }
        if (krnLifeCycleEvent != null) {
            RxBus.f.a(krnLifeCycleEvent);
        }
    }

    @Override
    public void c(KrnLifeCycleEvent krnLifeCycleEvent) {
        if (PatchProxy.applyVoidOneRefs(krnLifeCycleEvent, this, KrnLifeCycleForwarder.class, "3")) {
            return;
        }
        if (krnLifeCycleEvent != null) {
            RxBus.f.a(krnLifeCycleEvent);
        }
    }

    @Override
    public void d(KrnLifeCycleEvent krnLifeCycleEvent) {
        if (PatchProxy.applyVoidOneRefs(krnLifeCycleEvent, this, KrnLifeCycleForwarder.class, "4")) {
            return;
        }
        if (krnLifeCycleEvent != null) {
            RxBus.f.a(krnLifeCycleEvent);
        }
    }

    @Override
    public void e(KrnLifeCycleEvent krnLifeCycleEvent) {
        if (PatchProxy.applyVoidOneRefs(krnLifeCycleEvent, this, KrnLifeCycleForwarder.class, "1")) {
            return;
        }
        if (krnLifeCycleEvent != null) {
            RxBus.f.a(krnLifeCycleEvent);
        }
    }

    @Override
    public void f(KrnLifeCycleEvent krnLifeCycleEvent) {
        if (PatchProxy.applyVoidOneRefs(krnLifeCycleEvent, this, KrnLifeCycleForwarder.class, "5")) {
            return;
        }
        if (krnLifeCycleEvent != null) {
            RxBus.f.a(krnLifeCycleEvent);
        }
    }
}
