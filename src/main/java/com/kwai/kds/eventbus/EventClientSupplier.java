/*
 * Zero-argument Kotlin function object that ReactNativeEventbusModule hands to LazyKt.lazy; invoke
 * fetches the event bus client with KEventManager.getPlatformClient(0), so the lookup happens only
 * when the module first needs the client.
 */
package com.kwai.kds.eventbus;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.eventbus.EventBusApi;
import app.eventbus.KEventManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class EventClientSupplier extends Lambda<EventBusApi> implements Function0<EventBusApi> {

    /**
     * One shared instance is enough because the class holds no state.
     */
    public static final EventClientSupplier INSTANCE = new EventClientSupplier();

    public EventClientSupplier() {
        super(0);
    }

    @Override
    @NotNull
    public final EventBusApi invoke() {
        Object apply = PatchProxy.apply(this, EventClientSupplier.class, "1");
        if (apply != PatchProxyResult.class) {
            return (EventBusApi) apply;
        }
        return KEventManager.INSTANCE.getPlatformClient(0);
    }
}
