/*
 * Turns raw engine strings arriving on a channel into typed result events and publishes them.
 * dispatchEngineString looks up the channel's EventHandler and uses parseEvent to build a Boolean,
 * Integer, Float or string result of the handler's event type. It passes that result through
 * TerminateGate and dispatches it, then lets the handler produce a follow-up event, which may be
 * cached and dispatched too. cacheEvent keeps the latest event per "channel_param" key, but only
 * for channels that KgiInit tracks. The maps are static and shared by every caller, and clear
 * empties them.
 */
package app.engine.event;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import gate.TerminateGate;
import kotlin.text.StringsKt;
import channel.ChannelStateUpdater;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

import app.event4.AsyncEventHandler;
import app.event4.BaseEngineEvent;
import app.event4.ChannelResult;
import app.event4.EngineResultEvent;
import app.event4.EventHandler;
import app.event4.KgiEvent;
import app.model2.SampleRecord;
import kgi.init.KgiInit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

/**
 * Registry for managing and dispatching engine-related events.
 * 用于管理和分发引擎相关事件的注册表。
 */
public final class EngineEventRegistry {

    /** Singleton instance of the registry. 注册表的单例实例。 */
    public static final EngineEventRegistry instance = new EngineEventRegistry();

    /** Map of channel IDs to EventHandlers. 通道 ID 到事件处理器的映射。 */
    public final static HashMap<Integer, EventHandler<?>> eventTypes = new HashMap<>();

    /** Map of channel IDs to AsyncEventHandlers. 通道 ID 到异步事件处理器的映射。 */
    public final static HashMap<Integer, AsyncEventHandler<?, ?>> eventClasses = new HashMap<>();

    /** Thread-safe map of Long values per channel ID. 按通道 ID 存放 Long 值的线程安全映射。 */
    public static ConcurrentHashMap<Integer, Long> timestamps = new ConcurrentHashMap<>();

    /**
     * These aliases point at the same objects as instance, eventTypes and eventClasses, so a
     * change made through either name is seen through the other.
     */
    public static final EngineEventRegistry INSTANCE = instance;
    public static final HashMap<Integer, EventHandler<?>> handlers = eventTypes;
    public static final HashMap<Integer, AsyncEventHandler<?, ?>> statusAwareHandlers = eventClasses;

    /** Cache of engine events, keyed by "channel_param". 引擎事件缓存，键为 "通道_参数"。 */
    public final static ConcurrentHashMap<String, Pair<String, KgiEvent>> pendingEvents =
            new ConcurrentHashMap<>();

    /**
     * Parses an engine event based on the given type and channel ID.
     * 根据给定的类型和通道 ID 解析引擎事件。
     *
     * @param type The event class. 事件类。
     * @param channelId The channel ID. 通道 ID。
     * @param value The event value. 事件值。
     * @return Parsed EngineResultEvent, or null if the value cannot be parsed. 解析后的 EngineResultEvent，无法解析时返回 null。
     */
    public final <EngineEvent extends EngineResultEvent<?>> EngineEvent parseEvent(
            Class<EngineEvent> type, int channelId, String value) {

        // Each method first offers the call to PatchProxy. Any result other than
        // PatchProxyResult.class replaces the whole method body.
        Object result = PatchProxy.applyObjectIntObject(
                EngineEventRegistry.class, "9", this, type, channelId, value);
        if (result != PatchProxyResult.class) return (EngineEvent) result;

        EngineResultEvent<?> parsed = null;

        // Types are compared by exact class. Any type other than the boolean, integer and float
        // results falls through to a StringResult2 that holds the raw value.
        if (Intrinsics.areEqual(type, EngineResultEvent.BooleanResult.class)) {
            Boolean bool = null;
            Object o = PatchProxy.applyOneRefs(value, this, EngineEventRegistry.class, "10");
            if (o != PatchProxyResult.class) {
                bool = (Boolean) o;
            } else if (StringsKt.equals("true", value, true)) {
                bool = Boolean.TRUE;
            } else if (StringsKt.equals("false", value, true)) {
                bool = Boolean.FALSE;
            }
            if (bool != null) {
                parsed = new EngineResultEvent.BooleanResult(channelId, bool);
            }

        } else if (Intrinsics.areEqual(type, EngineResultEvent.IntegerResult.class)) {
            Integer intVal = null;
            Object o = PatchProxy.applyOneRefs(value, this, EngineEventRegistry.class, "11");
            if (o != PatchProxyResult.class) {
                intVal = (Integer) o;
            } else {
                // A malformed number such as "12a" throws, and the exception is swallowed. The
                // method then returns null instead of propagating an exception.
                try {
                    intVal = Integer.parseInt(value);
                } catch (Exception ignored) { }
            }
            if (intVal != null) {
                parsed = new EngineResultEvent.IntegerResult(channelId, intVal);
            }

        } else if (Intrinsics.areEqual(type, EngineResultEvent.FloatResult.class)) {
            Float floatVal = null;
            Object o = PatchProxy.applyOneRefs(value, this, EngineEventRegistry.class, "12");
            if (o != PatchProxyResult.class) {
                floatVal = (Float) o;
            } else {
                try {
                    // As with integers, a value that Float.parseFloat rejects, such as "abc",
                    // yields null. "1.5" yields a FloatResult holding 1.5f.
                    floatVal = Float.parseFloat(value);
                } catch (Exception ignored) { }
            }
            if (floatVal != null) {
                parsed = new EngineResultEvent.FloatResult(channelId, floatVal);
            }

        } else {
            // This branch builds an event from any value, so a request for StringResult2 never
            // comes back null.
            parsed = new EngineResultEvent.StringResult2(channelId, value);
        }

        return (EngineEvent) parsed;
    }

    /**
     * Dispatches an engine event string for a given channel.
     * 为给定通道分发引擎事件字符串。
     *
     * @param channel The channel ID. 通道 ID。
     * @param engineString The event data string. 事件数据字符串。
     * @param callTimeStack The call time record. 调用时间记录。
     */
    public final void dispatchEngineString(int channel, @NotNull String engineString, @NotNull SampleRecord callTimeStack) {
        if (PatchProxy.applyVoidIntObjectObject(EngineEventRegistry.class, "8", this, channel, engineString, callTimeStack)) return;

        // The handler lookup decides the flow. Without a handler, the string is tried as a boolean
        // first and treated as a plain string otherwise.
        EventHandler<?> handler = eventTypes.get(channel);

        if (handler == null) {
            EngineResultEvent<?> parsed = parseEvent(EngineResultEvent.BooleanResult.class, channel, engineString);
            // "false" stays a BooleanResult, while "abc" fails the boolean parse and becomes a
            // StringResult2.
            EngineResultEvent<?> target = parsed != null ? parsed : parseEvent(EngineResultEvent.StringResult2.class, channel, engineString);
            if (target != null) {
                // Caching happens before the gate check, so the value is stored even when
                // TerminateGate blocks dispatch for this channel.
                cacheEvent(channel, 0, engineString, target);
                if (!TerminateGate.isAllowed(channel)) return;
                EngineEventDispatcher.instance.dispatch(target);
                ChannelStateUpdater.reportDispatch(channel, callTimeStack);
            }
            return;
        }

        // The class is kept raw so parseEvent can take the handler's event type. The four branches
        // below differ only in which type they parse.
        Class clazz = handler.eventType;

        if (Intrinsics.areEqual(clazz, EngineResultEvent.BooleanResult.class)) {
            EngineResultEvent<?> parsed = parseEvent(clazz, channel, engineString);
            // An unparseable value ends the call silently: nothing is dispatched, handled, cached
            // or reported.
            if (parsed == null) return;
            if (!TerminateGate.isAllowed(channel)) return;
            // The parsed event is published before the handler runs, so subscribers see the raw
            // value even when the handler returns nothing.
            EngineEventDispatcher.instance.dispatch(parsed);
            BaseEngineEvent result = ((EventHandler) handler).handle(parsed);
            // The handler's result is cached and dispatched only when it is non-null, differs from
            // the shared empty ChannelResult and carries this same channel ID.
            if (result != null && !Intrinsics.areEqual(result, ChannelResult.companion.getEmpty()) && result.channelId == channel) {
                cacheEvent(channel, 0, engineString, result);
                EngineEventDispatcher.instance.dispatch(result);
            }
            // Reporting depends only on the result not being the empty ChannelResult. A null
            // result, or one for another channel, is still reported.
            if (!Intrinsics.areEqual(result, ChannelResult.companion.getEmpty())) {
                ChannelStateUpdater.reportDispatch(channel, callTimeStack);
            }

        } else if (Intrinsics.areEqual(clazz, EngineResultEvent.IntegerResult.class)) {
            EngineResultEvent<?> parsed = parseEvent(clazz, channel, engineString);
            if (parsed == null) return;
            if (!TerminateGate.isAllowed(channel)) return;
            EngineEventDispatcher.instance.dispatch(parsed);
            BaseEngineEvent result = ((EventHandler) handler).handle(parsed);
            if (result != null && !Intrinsics.areEqual(result, ChannelResult.companion.getEmpty()) && result.channelId == channel) {
                cacheEvent(channel, 0, engineString, result);
                EngineEventDispatcher.instance.dispatch(result);
            }
            if (!Intrinsics.areEqual(result, ChannelResult.companion.getEmpty())) {
                ChannelStateUpdater.reportDispatch(channel, callTimeStack);
            }

        } else if (Intrinsics.areEqual(clazz, EngineResultEvent.FloatResult.class)) {
            EngineResultEvent<?> parsed = parseEvent(clazz, channel, engineString);
            if (parsed == null) return;
            if (!TerminateGate.isAllowed(channel)) return;
            EngineEventDispatcher.instance.dispatch(parsed);
            BaseEngineEvent result = ((EventHandler) handler).handle(parsed);
            if (result != null && !Intrinsics.areEqual(result, ChannelResult.companion.getEmpty()) && result.channelId == channel) {
                cacheEvent(channel, 0, engineString, result);
                EngineEventDispatcher.instance.dispatch(result);
            }
            if (!Intrinsics.areEqual(result, ChannelResult.companion.getEmpty())) {
                ChannelStateUpdater.reportDispatch(channel, callTimeStack);
            }

        } else {
            // A handler whose event type is not one of the three classes above gets a
            // StringResult2 rather than its own type.
            EngineResultEvent<?> parsed = parseEvent(EngineResultEvent.StringResult2.class, channel, engineString);
            if (parsed == null) return;
            if (!TerminateGate.isAllowed(channel)) return;
            EngineEventDispatcher.instance.dispatch(parsed);
            BaseEngineEvent result = ((EventHandler) handler).handle(parsed);
            if (result != null && !Intrinsics.areEqual(result, ChannelResult.companion.getEmpty()) && result.channelId == channel) {
                cacheEvent(channel, 0, engineString, result);
                EngineEventDispatcher.instance.dispatch(result);
            }
            if (!Intrinsics.areEqual(result, ChannelResult.companion.getEmpty())) {
                ChannelStateUpdater.reportDispatch(channel, callTimeStack);
            }
        }
    }

    /**
     * Caches an engine event for later retrieval, only for tracked channels.
     * 缓存引擎事件以供稍后检索，仅针对被跟踪的通道。
     *
     * @param channel The channel ID. 通道 ID。
     * @param param The event parameter. 事件参数。
     * @param value The event value. 事件值。
     * @param event The KgiEvent instance. KgiEvent 实例。
     */
    public final void cacheEvent(int channel, int param, String value, KgiEvent event) {
        if (PatchProxy.isSupport(EngineEventRegistry.class) &&
                PatchProxy.applyVoidFourRefs(channel, param, value, event,
                        this, EngineEventRegistry.class, "2")) return;

        // Tracking is decided by PatchProxy when it answers, and otherwise by KgiInit.trackedIds.
        // An untracked channel is never cached.
        Object o = PatchProxy.applyInt(KgiInit.class, "2", null, channel);
        boolean isTracked = (o != PatchProxyResult.class)
                ? ((Boolean) o)
                : KgiInit.trackedIds.contains(channel);

        if (!isTracked) return;

        // Channel 7 with param 0 gives the key "7_0". A later event with the same key overwrites
        // the earlier pair of raw string and event.
        String key = channel + "_" + param;
        pendingEvents.put(key, new Pair<>(value, event));
    }

    /**
     * Empties all four static maps. The alias fields share these maps, so they end up empty as
     * well.
     */
    public final void clear() {
        eventTypes.clear();
        eventClasses.clear();
        timestamps.clear();
        pendingEvents.clear();
    }
}
