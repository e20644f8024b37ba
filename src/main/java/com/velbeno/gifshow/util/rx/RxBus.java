package com.velbeno.gifshow.util.rx;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class RxBus {

    public static final RxBus INSTANCE = new RxBus();
    public static final RxBus f = INSTANCE;
    public static final RxBus instance = INSTANCE;

    public enum ThreadMode {
        POSTING,
        MAIN
    }

    private final Subject<Object> mBus = PublishSubject.create().toSerialized();

    public void post(Object event) {
        mBus.onNext(event);
    }

    public void a(Object event) {
        post(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return mBus.ofType(eventType);
    }

    public <T> Observable<T> toObservable(Class<T> eventType, ThreadMode threadMode) {
        Observable<T> observable = toObservable(eventType);
        return threadMode == ThreadMode.MAIN ? observable.observeOn(AndroidSchedulers.mainThread()) : observable;
    }

    public <T> Observable<T> observe(Class<T> eventType) {
        return toObservable(eventType);
    }

    public <T> Observable<T> observe(Class<T> eventType, ThreadMode threadMode) {
        return toObservable(eventType, threadMode);
    }

    public <T> Observable<T> observeInThread(Class<T> eventType, ThreadMode threadMode) {
        return toObservable(eventType, threadMode);
    }

    public <T> Observable<T> d(Class<T> eventType, ThreadMode threadMode) {
        return toObservable(eventType, threadMode);
    }
}
