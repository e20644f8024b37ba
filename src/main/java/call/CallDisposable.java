package call;

import io.reactivex.disposables.Disposable;

import retrofit2.Call;

/**
 * Disposable of a network call: disposing it cancels the call.
 */
public class CallDisposable implements Disposable {
    private final Call<?> call;

    public CallDisposable(Call<?> call) {
        this.call = call;
    }

    public void cancel() {
        call.cancel();
    }

    @Override
    public void dispose() {
        cancel();
    }

    @Override
    public boolean isDisposed() {
        return call.isCanceled();
    }
}
