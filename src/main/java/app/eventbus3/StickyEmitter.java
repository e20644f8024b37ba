/*
 * Subscription source that emits one stored event, cast to the requested class, to each subscriber
 * without completing; DefaultEventBus merges it into sticky streams.
 */
package app.eventbus3;

import io.reactivex.ObservableEmitter;

import io.reactivex.ObservableOnSubscribe;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class StickyEmitter<T> implements ObservableOnSubscribe<T> {

    public final Class eventType;

    public final Object stickyEvent;

    public StickyEmitter(Class eventType, Object stickyEvent) {
        this.eventType = eventType;
        this.stickyEvent = stickyEvent;
    }

    @Override
    public final void subscribe(@NotNull ObservableEmitter<T> observableEmitter) {
        Intrinsics.checkNotNullParameter(observableEmitter, "observableEmitter");
        // Class.cast throws ClassCastException for an object of another type, and a null stored
        // event casts to null, so nothing is emitted.
        T event = (T) this.eventType.cast(this.stickyEvent);
        if (event != null) {
            observableEmitter.onNext(event);
        }
    }
}
