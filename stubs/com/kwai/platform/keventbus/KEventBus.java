// Stands in for KEventBus SDK: a process-wide Rx event bus with sticky events and named events.
package com.kwai.platform.keventbus;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import subscribers.Subscriber2;

public final class KEventBus {
    public static final KEventBus INSTANCE = new KEventBus();
    public static final ConcurrentHashMap<Class<?>, Object> stickyEvents = new ConcurrentHashMap<>();
    public static final Gson converter = new Gson();
    public static final TreeMap<Integer, Subscriber2<Object>> subscribers = new TreeMap<>();

    static {
        subscribers.put(0, INSTANCE::post);
    }
    private final Subject<Object> subject = PublishSubject.create().toSerialized();

    public enum ThreadMode {
        POSTING, MAIN, MAIN_NEXT_RUNNABLE, ASYNC, BACKGROUND
    }

    public interface Event<T> {
        String getKey();

        T getData();
    }

    public static final class NamedEvent<T> implements Event<T> {
        private final String name;
        private final T data;

        public NamedEvent(String name, T data) {
            this.name = name;
            this.data = data;
        }

        public String getName() {
            return name;
        }

        @Override
        public String getKey() {
            return name;
        }

        @Override
        public T getData() {
            return data;
        }

        public T getValue() {
            return data;
        }
    }

    public void post(Object event) {
        subject.onNext(event);
    }

    public <T> Observable<T> observe(Class<T> eventType) {
        return subject.ofType(eventType);
    }

    public <T> Observable<T> observeOn(Class<T> eventType, ThreadMode threadMode, boolean sticky, int priority) {
        Observable<T> events = observe(eventType);
        if (sticky) {
            Object stored = stickyEvents.get(eventType);
            if (eventType.isInstance(stored)) {
                events = events.startWith(eventType.cast(stored));
            }
        }
        switch (threadMode) {
            case MAIN:
            case MAIN_NEXT_RUNNABLE:
                return events.observeOn(AndroidSchedulers.mainThread());
            case ASYNC:
                return events.observeOn(Schedulers.io());
            case BACKGROUND:
                return events.observeOn(Schedulers.single());
            default:
                return events;
        }
    }
}
