package adapter;

import io.reactivex.Scheduler;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class RxAdapterFactory extends CallAdapter.Factory {
    public final CallAdapter.Factory delegate;

    public RxAdapterFactory(Scheduler scheduler, boolean async) {
        if (scheduler != null) {
            delegate = RxJava2CallAdapterFactory.createWithScheduler(scheduler);
        } else {
            delegate = async ? RxJava2CallAdapterFactory.createAsync() : RxJava2CallAdapterFactory.create();
        }
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return delegate.get(returnType, annotations, retrofit);
    }
}
