/*
 * Provides a bridge context for a React Native ReactContext, with an optional KRN container. When
 * no container is given, getContainer looks one up in KrnContextRegistry by the React context, and
 * the business key uses that lookup. getContext instead falls back through activities to the React
 * context itself, so its default path never returns null.
 */
package app.krn.bridge;

import android.content.Context;
import android.content.ContextWrapper;

import app.bridge13.BaseBridgeContext;

import com.facebook.react.bridge.ReactContext;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import krnapi.KrnContainer;

import krncontext.KrnContext;
import krncontext.KrnContextRegistry;

import launch.RnLaunchModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ReactBridgeContext extends BaseBridgeContext implements BridgeContext {
    /**
     * Unlike the React context, this field is mutable and may be null; a null value sends
     * getContainer to the registry lookup.
     */
    public KrnContainer container;
    @NotNull
    public final ReactContext reactContext;

    public ReactBridgeContext(@Nullable KrnContainer krnContainer, @NotNull ReactContext reactContext) {
        Intrinsics.checkNotNullParameter(reactContext, "reactContext");
        this.container = krnContainer;
        this.reactContext = reactContext;
    }

    @Override
    @NotNull
    public String getBizId() {
        return "kds";
    }

    @Nullable
    @Override
    public KrnContainer getContainer() {
        Object result = PatchProxy.apply(this, ReactBridgeContext.class, "2");
        if (result != PatchProxyResult.class) {
            return (KrnContainer) result;
        }
        KrnContainer krnContainer = this.container;
        if (krnContainer != null) {
            return krnContainer;
        }
        // If the registry has no KrnContext for this React context, no container is found and null
        // is returned.
        KrnContext find = KrnContextRegistry.find(this.reactContext);
        if (find != null) {
            return find.getContainer();
        }
        return null;
    }

    @Override
    @NotNull
    public Context getContext() {
        Object result = PatchProxy.apply(this, ReactBridgeContext.class, "1");
        if (result != PatchProxyResult.class) {
            return (Context) result;
        }
        KrnContainer krnContainer = this.container;
        ContextWrapper activity;
        // Order: the container's activity, then the React context's current activity, then the
        // React context itself; only the container field is read here, not the registry lookup.
        // For example, with no container and no current activity, the ReactContext is returned.
        if (krnContainer == null || (activity = krnContainer.getActivity()) == null) {
            activity = this.reactContext.getCurrentActivity();
        }
        return activity == null ? this.reactContext : activity;
    }

    @Nullable
    @Override
    public String getBizKey() {
        Object result = PatchProxy.apply(this, ReactBridgeContext.class, "3");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // Calling getContainer rather than reading the field lets the registry fallback supply the
        // launch model; the key has the form bundleId(version).
        KrnContainer krnContainer = getContainer();
        if (krnContainer != null) {
            RnLaunchModel launchModel = krnContainer.getLaunchModel();
            if (launchModel != null) {
                return launchModel.getBundleId() + "(" + launchModel.getVersion() + ")";
            }
        }
        return null;
    }

    @Nullable
    @Override
    public Object getKrnContext() {
        Object result = PatchProxy.apply(this, ReactBridgeContext.class, "4");
        return result != PatchProxyResult.class ? result : BridgeContext.BridgeContextDefaults.getKrnContext(this);
    }

    @Nullable
    @Override
    public RnLaunchModel getLaunchModel() {
        Object result = PatchProxy.apply(this, ReactBridgeContext.class, "5");
        return result != PatchProxyResult.class ? (RnLaunchModel) result : BridgeContext.BridgeContextDefaults.getLaunchModel(this);
    }
}
