/*
 * Wraps a ContainerTab2 as a no-argument function whose result is the container's delegate viewed
 * as TabLifecycleCallbacks, or null.
 */
package app.observer;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import delegate.ContainerDelegate;
import tabdelegate.TabLifecycleCallbacks;

import kotlin.jvm.functions.Function0;

public final class TabDelegateProvider implements Function0 {
    /**
     * Captured at construction; invoke reads this container's tabDelegate on each call, not once.
     */
    public final ContainerTab2 container;
    @Override
    public final Object invoke() {
        ContainerTab2 container= this.container;
        // A patch hook may supply the result; otherwise the delegate is checked, the node notified and the delegate returned when it takes lifecycle callbacks.
        TabLifecycleCallbacks tabLifecycleCallbacks=null;
        Object applyOneRefsWithListener=PatchProxy.applyOneRefsWithListener(container, null, ContainerTab2.class, "54");
        if (applyOneRefsWithListener != PatchProxyResult.class) {
            tabLifecycleCallbacks=(TabLifecycleCallbacks) applyOneRefsWithListener;
        } else {
            Intrinsics.checkNotNullParameter(container, "this$0");
            ContainerDelegate tabDelegate=container.tabDelegate;
            if (tabDelegate == null) {
                // An unset tabDelegate throws UninitializedPropertyAccessException here, so invoke
                // must not run before the container assigns it.
                Intrinsics.throwUninitializedPropertyAccessException("tabDelegate");
                tabDelegate = null;
            }
            // Called before the type test, so the container is notified even when the delegate is
            // not a TabLifecycleCallbacks and null is returned.
            container.onDelegateReady();
            Objects.requireNonNull(tabDelegate);
            tabLifecycleCallbacks=tabDelegate instanceof TabLifecycleCallbacks ? (TabLifecycleCallbacks) tabDelegate : null;
            // onMethodExit is reached only on this unpatched path.
            PatchProxy.onMethodExit(ContainerTab2.class, "54");
        }
        return tabLifecycleCallbacks;
    }
    public TabDelegateProvider(ContainerTab2 container) {
        this.container=container;
    }
}
