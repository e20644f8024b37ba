package app.engine.event;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.util.rx.RxBus;

import org.jetbrains.annotations.NotNull;

import app.event4.KgiEvent;
import gate.TerminateGate;

/**
 * Dispatches engine events via RxBus.
 * 通过 RxBus 分发引擎事件。
 */
public final class EngineEventDispatcher {

    /** Singleton instance. 单例实例。 */
    public static final EngineEventDispatcher instance = new EngineEventDispatcher();

    /** RxBus instance for event publishing. 用于事件发布的 RxBus 实例。 */
    public static final RxBus bus = new RxBus();

    public static final EngineEventDispatcher INSTANCE = instance;

    public static final RxBus rxBus = bus;

    /**
     * Dispatches a {@link KgiEvent} to the bus and updates {@link TerminateGate} state.
     * 将 {@link KgiEvent} 分发到总线，并更新 {@link TerminateGate} 状态。
     *
     * @param event The event to dispatch. 要分发的事件。
     */
    public void dispatch(@NotNull KgiEvent event) {
        if (PatchProxy.applyVoidOneRefs(event, this, EngineEventDispatcher.class, "1")) return;
        // The gate is updated before the bus call, so its state already reflects this event when
        // the bus receives it.
        TerminateGate.INSTANCE.onKgiEvent(event);
        bus.a(event);
    }
}
