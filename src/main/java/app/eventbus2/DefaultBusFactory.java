/*
 * Supplies the default event bus as a zero-argument Kotlin function; EventHub passes the single
 * INSTANCE to its lazy holder, so the bus is built on first use.
 */
package app.eventbus2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import app.busimpl.DefaultEventBus;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class DefaultBusFactory extends Lambda<EventBus2> implements Function0<EventBus2> {
    public static final DefaultBusFactory INSTANCE = new DefaultBusFactory();
    public DefaultBusFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final EventBus2 invoke() {
        // A result other than the PatchProxyResult marker replaces the default bus; otherwise each
        // call builds a new DefaultEventBus.
        Object apply = PatchProxy.apply(this, DefaultBusFactory.class, "1");
        if (apply != PatchProxyResult.class) {
            return (EventBus2) apply;
        }
        return new DefaultEventBus();
    }
}
