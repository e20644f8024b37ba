/*
 * Zero-argument function bound to one CalraRio container fragment. Each invoke builds a new
 * ContainerPageHelper for that fragment unless PatchProxy supplies one.
 */
package app.tree.view;

import com.kwai.calrario.CalraRioContainerFragment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

import page.ContainerPageHelper;

public final class ItemAdapterFactory implements Function0 {
    public final CalraRioContainerFragment fragment;

    public ItemAdapterFactory(CalraRioContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        CalraRioContainerFragment fragment = this.fragment;
        int defaultValue = CalraRioContainerFragment.DEFAULT_VALUE;
        // A helper returned by PatchProxy is used as is, and onMethodExit is skipped; onMethodExit
        // runs only after the helper is built here.
        Object apply = PatchProxy.applyOneRefsWithListener(fragment, null, CalraRioContainerFragment.class, "22");
        ContainerPageHelper helper;
        if (apply != PatchProxyResult.class) {
            helper = (ContainerPageHelper) apply;
        } else {
            helper = new ContainerPageHelper(fragment);
            PatchProxy.onMethodExit(CalraRioContainerFragment.class, "22");
        }
        return helper;
    }
}
