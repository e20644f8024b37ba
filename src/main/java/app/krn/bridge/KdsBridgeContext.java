/*
 * Binds a bridge context to one fixed KRN container. Its business id is kds, its context is the
 * container's activity, and the business key and launch model come from the container's launch
 * model.
 */
package app.krn.bridge;

import android.content.Context;

import app.bridge13.BaseBridgeContext;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import krnapi.KrnContainer;

import launch.RnLaunchModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public class KdsBridgeContext extends BaseBridgeContext implements BridgeContext {
    /**
     * Set once in the constructor and checked non-null there, so later methods use it without
     * checks.
     */
    public final KrnContainer container;

    public KdsBridgeContext(@NotNull KrnContainer krnContainer) {
        Intrinsics.checkNotNullParameter(krnContainer, "krnContainer");
        this.container = krnContainer;
    }

    @Override
    @NotNull
    public String getBizId() {
        return "kds";
    }

    @Nullable
    @Override
    public KrnContainer getContainer() {
        return this.container;
    }

    @Nullable
    @Override
    public Context getContext() {
        Object result = PatchProxy.apply(this, KdsBridgeContext.class, "1");
        // No fallback is tried here, unlike ReactBridgeContext, which tries the React context's
        // current activity and then the React context itself.
        return result != PatchProxyResult.class ? (Context) result : this.container.getActivity();
    }

    @Nullable
    @Override
    public String getBizKey() {
        Object result = PatchProxy.apply(this, KdsBridgeContext.class, "2");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        RnLaunchModel launchModel = this.container.getLaunchModel();
        if (launchModel != null) {
            // The key joins bundle id and version; for example, bundle id home with version 5
            // gives home(5). With no launch model, the key is null.
            return launchModel.getBundleId() + "(" + launchModel.getVersion() + ")";
        }
        return null;
    }

    @Nullable
    @Override
    public Object getKrnContext() {
        Object result = PatchProxy.apply(this, KdsBridgeContext.class, "3");
        return result != PatchProxyResult.class ? result : BridgeContext.BridgeContextDefaults.getKrnContext(this);
    }

    @Nullable
    @Override
    public RnLaunchModel getLaunchModel() {
        Object result = PatchProxy.apply(this, KdsBridgeContext.class, "4");
        return result != PatchProxyResult.class ? (RnLaunchModel) result : BridgeContext.BridgeContextDefaults.getLaunchModel(this);
    }
}
