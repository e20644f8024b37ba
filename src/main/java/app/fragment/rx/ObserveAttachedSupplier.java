/*
 * On each invoke, builds an Observable of the owner tracker's STATE_ATTACHED values with
 * consecutive repeats removed, unless PatchProxy returns a non-sentinel Observable to use instead.
 */
package app.fragment.rx;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.recycler.fragment.FragmentStateTracker;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function0;

public final class ObserveAttachedSupplier implements Function0 {
    public final FragmentStateTracker owner;

    public ObserveAttachedSupplier(FragmentStateTracker tracker) {
        this.owner = tracker;
    }

    @Override
    public final Object invoke() {
        FragmentStateTracker tracker = this.owner;
        Object o = PatchProxy.applyOneRefsWithListener(tracker, null, FragmentStateTracker.class, "28");
        Observable observable;
        if (o != PatchProxyResult.class) {
            observable = (Observable) o;
        } else {
            // There is no skip here, so the first value passes: emissions A, A, B, B, A reach the
            // subscriber as A, B, A.
            observable = tracker.observe(FragmentStateTracker.STATE_ATTACHED).distinctUntilChanged();
            PatchProxy.onMethodExit(FragmentStateTracker.class, "28");
        }
        return observable;
    }
}
