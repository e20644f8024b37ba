package subjects;

import callback.ValueConsumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

public class StateSubject<T> {

    public final BehaviorSubject<T> subject = BehaviorSubject.create();

    public void onNext(T value) {
        subject.onNext(value);
    }

    public Disposable subscribe(Consumer<? super T> consumer) {
        return subject.subscribe(consumer);
    }

    public Disposable subscribe(ValueConsumer<? super T>... consumers) {
        return subject.subscribe(value -> {
            for (ValueConsumer<? super T> consumer : consumers) {
                consumer.accept(value);
            }
        });
    }
}
