package app.tree.view;

import com.kwai.calrario.CalraRioContainerFragment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.recycler.fragment.RecyclerFragmentHelper;

import kotlin.jvm.functions.Function0;

/**
 * Creates a RecyclerFragmentHelper for the fragment on each invoke, unless PatchProxy returns a
 * helper instead.
 */
public final class RecyclerAdapterFactory implements Function0 {
    public final CalraRioContainerFragment fragment;

    public RecyclerAdapterFactory(CalraRioContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        CalraRioContainerFragment fragment = this.fragment;
        int defaultValue = CalraRioContainerFragment.DEFAULT_VALUE;
        Object apply = PatchProxy.applyOneRefsWithListener(fragment, null, CalraRioContainerFragment.class, "21");
        RecyclerFragmentHelper helper;
        if (apply != PatchProxyResult.class) {
            helper = (RecyclerFragmentHelper) apply;
        } else {
            helper = new RecyclerFragmentHelper(fragment);
            // Reached only when the helper was built here, not when PatchProxy supplied one.
            PatchProxy.onMethodExit(CalraRioContainerFragment.class, "21");
        }
        return helper;
    }
}
