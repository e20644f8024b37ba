/*
 * Pairs the downstream observer with the disposable of its subscription, so the parser can check
 * disposal before each onNext and onComplete and cancel the call when done.
 */
package chunk.response;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;

import retrofit2.Response;

//回调到业务层的结构对象
public final class ResponseObserver<T> {
    @NotNull
    public final Observer<? super Response<T>> observer;
    @NotNull
    public final Disposable disposable;

    public final boolean isDisposed() {
        return disposable.isDisposed();
    }

    public ResponseObserver(@NotNull Observer<? super Response<T>> observer, @NotNull Disposable disposable) {
        this.observer = observer;
        this.disposable = disposable;
    }
}
