/*
 * Supplies a FragmentStateTracker for one BaseFragment when invoked as a Kotlin Function0,
 * building a new tracker around the fragment on each call unless PatchProxy supplies one.
 */
package app.fragment.rx;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;
import com.velbeno.gifshow.recycler.fragment.FragmentStateTracker;

import kotlin.jvm.functions.Function0;

public final class FragmentBinderSupplier implements Function0 {
    public final BaseFragment fragment;

    public FragmentBinderSupplier(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        BaseFragment fragment = this.fragment;
        BaseFragment.Companion companion = BaseFragment.Companion;
        Object o = PatchProxy.applyOneRefsWithListener(fragment, null, BaseFragment.class, "40");
        FragmentStateTracker tracker;
        // Anything other than the PatchProxyResult class sentinel is used as the result; only on
        // the fallback path is a tracker constructed and onMethodExit reported.
        if (o != PatchProxyResult.class) {
            tracker = (FragmentStateTracker) o;
        } else {
            tracker = new FragmentStateTracker(fragment);
            PatchProxy.onMethodExit(BaseFragment.class, "40");
        }
        return tracker;
    }
}
