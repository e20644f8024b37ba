/*
 * Holds the retry settings and a mutable attempt count. apply maps each error from the errors
 * Observable through a RetryDelayFunction that shares this instance. As a result the count
 * persists across errors and across any reuse of the same object.
 */
package rx.retry;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Observable;

import app.rx.ThrowingFunction;

public class RetryWithDelay implements ThrowingFunction<Observable<? extends Throwable>, Observable<?>> {
    public int delayMillis;
    public int maxRetries;
    public int retryCount;

    public RetryWithDelay(int maxRetries, int delayMillis) {
        // If the hook handles construction, all three fields keep their default of 0.
        if (PatchProxy.applyVoidIntInt(RetryWithDelay.class, "1", this, maxRetries, delayMillis)) {
            return;
        }
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
        // No method here resets the count, so one instance allows maxRetries delays in total.
        this.retryCount = 0;
    }

    @Override // app.rx.ThrowingFunction
    public Observable<?> apply(Observable<? extends Throwable> errors) throws Exception {
        Object result = PatchProxy.applyOneRefs(errors, this, RetryWithDelay.class, "2");
        if (result != PatchProxyResult.class) {
            return (Observable<?>) result;
        }
        return errors.flatMap(new RetryDelayFunction(this));
    }
}
