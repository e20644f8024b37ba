/*
 * Turns React module lifecycle callbacks into KDS events that carry no message. Root-view
 * callbacks reach listeners registered with the root view's context: onPrepare sends
 * "native_reentry" and onRelease sends "native_leave". Application-context callbacks reach
 * listeners on that context's catalyst instance: onCreate sends "native_foreground" and onDestroy
 * sends "native_background". KdsEventManager's static initializer creates an instance and adds it
 * to ModuleRegistry.
 */
package bridge.kds;

import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.ReactApplicationContext;
import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import app.reactnative.registry.ReactModuleLifecycle;

import krncontext.KrnContext;

public final class KdsLifecycleListener implements ReactModuleLifecycle {

    @Override
    public void onPrepare(@NotNull ReactRootView rootView, @NotNull KrnContext krnContext) {
        if (!PatchProxy.applyVoidTwoRefs(rootView, krnContext, this, KdsLifecycleListener.class, "1")) {
            Intrinsics.checkNotNullParameter(rootView, "rootView");
            Intrinsics.checkNotNullParameter(krnContext, "context");
            // The root view's Context is compared by equality with each entry's stored context, so
            // only listeners registered under that same context get the event.
            KdsEventManager.INSTANCE.dispatchToContext(rootView.getContext(), "native_reentry", (String) null);
        }
    }

    @Override
    public void onRelease(@NotNull ReactRootView rootView, @NotNull KrnContext krnContext) {
        if (!PatchProxy.applyVoidTwoRefs(rootView, krnContext, this, KdsLifecycleListener.class, "2")) {
            Intrinsics.checkNotNullParameter(rootView, "rootView");
            Intrinsics.checkNotNullParameter(krnContext, "context");
            KdsEventManager.INSTANCE.dispatchToContext(rootView.getContext(), "native_leave", (String) null);
        }
    }

    @Override
    public void onDestroy(@NotNull ReactApplicationContext reactApplicationContext) {
        if (!PatchProxy.applyVoidOneRefs(reactApplicationContext, this, KdsLifecycleListener.class, "3")) {
            Intrinsics.checkNotNullParameter(reactApplicationContext, "reactApplicationContext");
            // If the catalyst instance is null, dispatchToInstance returns without emitting
            // anything.
            KdsEventManager.INSTANCE.dispatchToInstance(reactApplicationContext.getCatalystInstance(), "native_background", (String) null);
        }
    }

    @Override
    public void onCreate(@NotNull ReactApplicationContext reactApplicationContext) {
        if (!PatchProxy.applyVoidOneRefs(reactApplicationContext, this, KdsLifecycleListener.class, "4")) {
            Intrinsics.checkNotNullParameter(reactApplicationContext, "reactApplicationContext");
            KdsEventManager.INSTANCE.dispatchToInstance(reactApplicationContext.getCatalystInstance(), "native_foreground", (String) null);
        }
    }
}
