/*
 * On each invoke, builds an Observable of the owner tracker's STATE_VISIBLE values that reports
 * only changes, unless PatchProxy returns a non-sentinel Observable to use instead.
 */
package app.fragment.rx;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.recycler.fragment.FragmentStateTracker;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function0;

public final class ObserveVisibleSkipFirstSupplier implements Function0 {
    public final FragmentStateTracker owner;

    public ObserveVisibleSkipFirstSupplier(FragmentStateTracker tracker) {
        this.owner = tracker;
    }

    @Override
    public final Object invoke() {
        FragmentStateTracker tracker = this.owner;
        Object o = PatchProxy.applyOneRefsWithListener(tracker, null, FragmentStateTracker.class, "33");
        Observable observable;
        if (o != PatchProxyResult.class) {
            observable = (Observable) o;
        } else {
            // distinctUntilChanged removes consecutive repeats, then skip(1) drops the first
            // survivor: emissions A, A, B, B, A reach the subscriber as B, A.
            observable = tracker.observe(FragmentStateTracker.STATE_VISIBLE).distinctUntilChanged().skip(1L);
            PatchProxy.onMethodExit(FragmentStateTracker.class, "33");
        }
        return observable;
    }
}
