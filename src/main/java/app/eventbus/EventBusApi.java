/*
 * Declares the event bus contract: objects register as subscribers, listeners subscribe per event
 * class (plainly, once, or with a KEventBus thread mode, sticky flag and priority) or per name,
 * events are posted plainly or under a name, and sticky events are read or removed per class or by
 * name. Named subscriptions hand their listeners KEventBus.NamedEvent wrappers, so the listener
 * sees both the name and the payload.
 */
package app.eventbus;

import com.kwai.platform.keventbus.KEventBus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 事件总线接口
 */
@kotlin.Metadata
public interface EventBusApi {

    /**
     * The subscriber is typed as Object, so any instance can be passed, and isRegistered takes the
     * same kind of argument.
     */
    void register(@org.jetbrains.annotations.NotNull Object subscriber);

    boolean isRegistered(@org.jetbrains.annotations.NotNull Object subscriber);

    void flush();

    void clear2();

    <T> void subscribe(@org.jetbrains.annotations.NotNull Class<T> cls, @org.jetbrains.annotations.NotNull EventListener2<T> eventListener2);

    <T> void subscribeOnce(@org.jetbrains.annotations.NotNull Class<T> cls, @org.jetbrains.annotations.NotNull EventListener2<T> eventListener2);

    <T> void subscribeWithOptions(@org.jetbrains.annotations.NotNull Class<T> cls, @org.jetbrains.annotations.NotNull KEventBus.ThreadMode threadMode, boolean sticky, int priority, @org.jetbrains.annotations.NotNull EventListener2<T> eventListener2);

    /**
     * Any non-null object can be posted here. Named delivery goes through postNamed, whose payload
     * T has no NotNull mark.
     */
    void post(@org.jetbrains.annotations.NotNull Object event);

    <T> void subscribeNamed(@org.jetbrains.annotations.NotNull String name, @org.jetbrains.annotations.NotNull Class<T> cls, @org.jetbrains.annotations.NotNull EventListener2<KEventBus.NamedEvent<T>> eventListener2);

    <T> void subscribeNamedOn(@org.jetbrains.annotations.NotNull String name, @org.jetbrains.annotations.NotNull Class<T> cls, @org.jetbrains.annotations.NotNull KEventBus.ThreadMode threadMode, @org.jetbrains.annotations.NotNull EventListener2<KEventBus.NamedEvent<T>> eventListener2);

    <T> void postNamed(@org.jetbrains.annotations.NotNull String name, T t);

    <T> void unsubscribe(@org.jetbrains.annotations.NotNull EventListener2<T> eventListener2);

    /**
     * The result is marked Nullable, so callers must handle a null return.
     */
    @Nullable
    <T> T getSticky(@org.jetbrains.annotations.NotNull Class<T> cls);

    /**
     * Also marked Nullable and has the same signature as getSticky, so callers must null-check
     * this result too.
     */
    @Nullable
    <T> T takeSticky(@org.jetbrains.annotations.NotNull Class<T> cls);

    <T> void removeSticky(@org.jetbrains.annotations.NotNull Class<T> cls);

    <T> void subscribeByName(@org.jetbrains.annotations.NotNull String name, @org.jetbrains.annotations.NotNull EventListener2<T> eventListener2);

    /**
     * Keyed by a name string, whereas removeSticky takes an event class.
     */
    void removeStickyByName(@org.jetbrains.annotations.NotNull String name);

    default <T> void unsubscribeNamed(@NotNull String name, @NotNull EventListener2<T> eventListener2) {
        subscribeByName(name, eventListener2);
    }
}
