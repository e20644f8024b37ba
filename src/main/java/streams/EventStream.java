package streams;

import io.reactivex.subjects.PublishSubject;

/**
 * A stream of events that observers subscribe to.
 */
public class EventStream<T> {
    public final PublishSubject<T> subject = PublishSubject.create();

    public void emit(T event) {
        subject.onNext(event);
    }

    public void subscribe(io.reactivex.functions.Consumer<? super T> observer) {
        subject.subscribe(observer);
    }
}
