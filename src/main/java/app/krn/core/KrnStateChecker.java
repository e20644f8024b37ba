/*
 * Status plugin that answers questions about the KRN runtime from ConfigManager: whether any React
 * bundle context is ready, and whether the bundle-cache and preload switches are on. It also logs
 * messages and binds an error to an empty-state view. Each method first offers the call to a patch
 * keyed by its own entry string and returns the patch's result when one ran.
 */
package app.krn.core;

import android.view.View;

import app.krn.api.KrnStatusPlugin;
import reactinstance.BundleContext;
import krncontext.KrnContext;
import app.krn.error.EmptyStateBinder;
import app.krn.errorview.EmptyStateRenderer;
import app.krn.init.KrnInitializer;
import app.krn4.ConfigManager;
import com.kuaishou.krn.instance.JsFramework;
import com.kuaishou.krn.instance.KrnReactInstanceState;
import com.kwai.library.widget.emptyview.KwaiEmptyStateView;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import plugin3.Service2;

public class KrnStateChecker implements KrnStatusPlugin {
    @Override
    public void setImpl(@Nullable Service2 service2) {
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override // KrnStatusPlugin
    public boolean hasReadyReactInstance() {
        // PatchProxyResult.class comes back when no patch handled the call; any other value is the
        // patched answer, unboxed to boolean.
        Object apply = PatchProxy.apply(this, KrnStateChecker.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        List<BundleContext> contexts = ConfigManager.INSTANCE.getInstanceManager().getContexts(JsFramework.REACT);
        // An empty list of React contexts means no instance is ready.
        if ((contexts instanceof Collection) && contexts.isEmpty()) {
            return false;
        }
        // Returns true at the first context whose state is READY or later in
        // KrnReactInstanceState's order. For example, one context before READY and one at READY
        // gives true, while all before READY gives false.
        for (BundleContext bundleContext : contexts) {
            if (bundleContext.getState().isAtLeast(KrnReactInstanceState.READY)) {
                return true;
            }
        }
        return false;
    }

    @Override // KrnStatusPlugin
    public boolean isBundleCacheEnabled() {
        Object apply = PatchProxy.apply(this, KrnStateChecker.class, "2");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // The switch is queried on each call rather than stored here.
        return ConfigManager.INSTANCE.getSwitches().getBundleCacheSwitch().isOn();
    }

    @Override // KrnStatusPlugin
    public boolean isPreloadEnabled() {
        Object apply = PatchProxy.apply(this, KrnStateChecker.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        return ConfigManager.INSTANCE.getSwitches().getPreloadSwitch().isOn();
    }

    @Override // KrnStatusPlugin
    public void logMessage(@Nullable String message) {
        if (PatchProxy.applyVoidOneRefs(message, this, KrnStateChecker.class, "4")) {
            return;
        }
        // Forwards the message as a call source to KrnInitializer's log.
        KrnInitializer.getInstance().logCallSource(message);
    }

    @Override // KrnStatusPlugin
    public void bindEmptyState(@Nullable View emptyStateView, @Nullable Throwable ex, @Nullable Object krnContext) {
        if (PatchProxy.applyVoidThreeRefs(emptyStateView, ex, krnContext, this, KrnStateChecker.class, "5")) {
            return;
        }
        EmptyStateBinder emptyStateBinder = EmptyStateBinder.INSTANCE;
        // Rendering happens only when no EmptyStateBinder patch ran and both the view and the
        // context have the expected concrete types. Otherwise the call does nothing, e.g. a plain
        // View or a null context is ignored.
        if (!PatchProxy.applyVoidThreeRefs(emptyStateView, ex, krnContext, emptyStateBinder, EmptyStateBinder.class, "1")
                && emptyStateView instanceof KwaiEmptyStateView && krnContext instanceof KrnContext) {
            EmptyStateRenderer.INSTANCE.render((KwaiEmptyStateView) emptyStateView, ex, (KrnContext) krnContext);
        }
    }
}
