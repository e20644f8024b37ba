// Stands in for the Leia network middleware's observer: a request's data arrives in onNext, any failure as a LeiaApiError.
package leia;

import com.kwai.middleware.leia.response.LeiaApiError;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class LeiaObserver<T, R> implements Observer<T> {
    protected Disposable disposable;

    @Override
    public void onSubscribe(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public final void onError(Throwable e) {
        onError(e instanceof LeiaApiError ? (LeiaApiError) e : new LeiaApiError(e));
    }

    public abstract void onError(LeiaApiError error);
}
