package app.reactive;

import io.reactivex.subjects.BehaviorSubject;

public class ValueSubject<T> {
    public final BehaviorSubject<T> subject = BehaviorSubject.create();
}
