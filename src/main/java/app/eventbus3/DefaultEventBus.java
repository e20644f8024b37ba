/*
 * Process-wide event bus built on RxRelay. post records each event as the latest sticky value for
 * its exact class, then register pushes it to each relay in subscribers, highest key first.
 * observe and observeSticky lazily create one serialized PublishRelay under key 0 and filter it by
 * type, and observeSticky also merges in a StickyEmitter that replays the stored value. Access to
 * subscribers synchronizes on the map itself, while stickyEvents relies on ConcurrentHashMap.
 */
package app.eventbus3;

import io.reactivex.Observable;

import com.jakewharton.rxrelay2.Relay;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

public final class DefaultEventBus implements EventBus2 {
    public static final DefaultEventBus INSTANCE = new DefaultEventBus();
    /**
     * Relays keyed by integer; observeType only ever creates key 0, and every access locks this
     * map because TreeMap has no internal synchronization.
     */
    public static final TreeMap<Integer, Relay<Object>> subscribers = new TreeMap<>();
    /**
     * Latest posted event per exact runtime class; a newer post of the same class replaces the
     * older one.
     */
    public static final Map<Class<?>, Object> stickyEvents = new ConcurrentHashMap<>();

    @Override
    public void clear() {
        // Only sticky values are dropped; relays and live subscriptions keep receiving later
        // posts.
        stickyEvents.clear();
    }

    @Override
    public void register(@NotNull BusEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Dispatches to live subscribers without recording a sticky value; holding the lock keeps
        // the map from changing during iteration.
        synchronized (subscribers) {
            Iterator<Relay<Object>> iterator = subscribers.descendingMap().values().iterator();
            while (iterator.hasNext()) {
                iterator.next().accept(event);
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    @NotNull
    public <T extends BusEvent> Observable<T> observeSticky(@NotNull Class<T> eventType) {
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        return observeType(eventType, true);
    }

    public final <T extends BusEvent> Observable<T> observeType(Class<T> eventType, boolean includeSticky) {
        Relay subscriber2;
        synchronized (subscribers) {
            // First observer creates the shared relay; toSerialized serializes concurrent accept
            // calls.
            subscriber2 = subscribers.get(0);
            if (subscriber2 == null) {
                Relay PublishRelay = com.jakewharton.rxrelay2.PublishRelay.create().toSerialized();
                Intrinsics.checkExpressionValueIsNotNull(PublishRelay, "PublishRelay.create<Any>().toSerialized()");
                subscribers.put(0, PublishRelay);
                subscriber2 = PublishRelay;
            }
            Unit unit = Unit.INSTANCE;
        }
        // ofType filters by instance and casts, so observing a superclass also receives subclasses
        // posted live.
        Observable observable = subscriber2.ofType(eventType);
        if (!includeSticky) {
            Intrinsics.checkExpressionValueIsNotNull(observable, "observable");
            return observable;
        }
        // Sticky lookup happens now and by exact class: after post(SubEvent),
        // observeSticky(SubEvent.class) replays it, but observeSticky(BusEvent.class) gets only
        // later live posts.
        Object stickyEvent = stickyEvents.get(eventType);
        if (stickyEvent != null) {
            // The emitter sends the stored event once on subscription and never completes, so the
            // merged stream runs until disposed.
            Observable mergeWith = observable.mergeWith(Observable.create(new StickyEmitter(eventType, stickyEvent)));
            Intrinsics.checkExpressionValueIsNotNull(mergeWith, "observable.mergeWith(Obs\u2026(it)\n          }\n      })");
            return mergeWith;
        }
        Intrinsics.checkExpressionValueIsNotNull(observable, "observable");
        return observable;
    }

    @Override
    @NotNull
    public <T extends BusEvent> Observable<T> observe(@NotNull Class<T> eventType) {
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        return observeType(eventType, false);
    }

    @Override
    public void removeSticky(@NotNull Class<?> clazz) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        stickyEvents.remove(clazz);
    }

    @Override
    public void post(@NotNull BusEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Storing before dispatch means a handler that calls observeSticky while reacting to this
        // event already finds it stored.
        stickyEvents.put(event.getClass(), event);
        register(event);
    }
}
