/*
 * Turns one stored value into an RxJava observable source: each subscription passes the value to
 * the subclass's consume, then emits it once and completes.
 */
package app.util;

import com.kwai.robust.PatchProxy;

import io.reactivex.ObservableOnSubscribe;

import io.reactivex.ObservableEmitter;

public abstract class ValueObservable<T> implements ObservableOnSubscribe<T> {

    public T value;
    public ValueObservable(T value) {
        if (PatchProxy.applyVoidOneRefs(value, this, ValueObservable.class, "1")) {
            return;
        }
        this.value = value;
    }

    public abstract void consume(T consumed) throws Exception;

    @Override
    public void subscribe(final ObservableEmitter<T> emitter) throws Exception {
        if (PatchProxy.applyVoidOneRefs(emitter, this, ValueObservable.class, "2")) {
            return;
        }

        // consume runs before emission, so if it throws, subscribe throws and nothing is emitted.
        consume(value);
        emitter.onNext(value);
        emitter.onComplete();
    }
}
