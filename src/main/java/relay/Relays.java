package relay;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

/** A relay: takes values with accept (never completes or fails) and hands them to its current subscribers. */
public final class Relays<T> extends Observable<T> implements Consumer<T> {
    private final PublishSubject<T> subject = PublishSubject.create();

    public static <T> Relays<T> create() {
        return new Relays<>();
    }

    @Override
    public void accept(T value) {
        subject.onNext(value);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }
}
