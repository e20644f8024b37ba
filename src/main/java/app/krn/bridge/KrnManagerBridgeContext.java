/*
 * Gives a process-wide bridge context backed by KrnManager rather than by a container;
 * BridgeContextFactory uses it as the fallback of the composite. Its constructor registers the KDS
 * bridge and extra modules and the event-sending services. Its context is the one KrnManager
 * holds.
 */
package app.krn.bridge;

import android.content.Context;

import app.bridge13.BaseBridgeContext;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import events.EventSink;
import events.EventSinkWithSource;

import app.krn4.KrnManager;

import krnapi.KrnContainer;

import launch.RnLaunchModel;

import modules.KdsBridgeModule;
import modules.KdsBridgeModuleImpl;
import modules.KdsExtraModule;
import modules.KdsExtraModuleImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import bridge.kds.RnEventSender;

public final class KrnManagerBridgeContext extends BaseBridgeContext implements BridgeContext {
    public KrnManagerBridgeContext() {
        // When the proxy handles construction, none of the four registrations below happen.
        if (!PatchProxy.applyVoid(this, KrnManagerBridgeContext.class, "2")) {
            registerBridgeModule(KdsBridgeModule.class, new KdsBridgeModuleImpl());
            registerBridgeModule(KdsExtraModule.class, new KdsExtraModuleImpl());
            // one sender serves both event interfaces
            RnEventSender eventSender = new RnEventSender();
            registerService(EventSink.class, eventSender);
            registerService(EventSinkWithSource.class, eventSender);
        }
    }

    @Override
    @NotNull
    public String getBizId() {
        return "kds";
    }

    @Override
    @Nullable
    public KrnContainer getContainer() {
        // Having no container makes getKrnContext and getLaunchModel below return null through
        // BridgeContextDefaults, unless a proxy supplies a value.
        return null;
    }

    @Override
    @NotNull
    public Context getContext() {
        Object result = PatchProxy.apply(this, KrnManagerBridgeContext.class, "1");
        if (result != PatchProxyResult.class) {
            return (Context) result;
        }
        KrnManager krnManager = KrnManager.get();
        Intrinsics.checkNotNullExpressionValue(krnManager, "KrnManager.get()");
        // A null context from KrnManager fails the check below instead of being returned, which
        // keeps the non-null contract of this method.
        Context context = krnManager.getContext2();
        Intrinsics.checkNotNullExpressionValue(context, "KrnManager.get().context");
        return context;
    }

    @Override
    @Nullable
    public Object getKrnContext() {
        Object result = PatchProxy.apply(this, KrnManagerBridgeContext.class, "3");
        return result != PatchProxyResult.class ? result : BridgeContext.BridgeContextDefaults.getKrnContext(this);
    }

    @Override
    @Nullable
    public RnLaunchModel getLaunchModel() {
        Object result = PatchProxy.apply(this, KrnManagerBridgeContext.class, "4");
        return result != PatchProxyResult.class ? (RnLaunchModel) result : BridgeContext.BridgeContextDefaults.getLaunchModel(this);
    }
}
