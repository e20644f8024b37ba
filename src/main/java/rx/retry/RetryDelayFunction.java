/*
 * Per-error step of RetryWithDelay. For each error it increments the counter held in the shared
 * RetryWithDelay. It then returns a timer while attempts remain, or else Observable.error with the
 * same throwable.
 */
package rx.retry;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Function;

public class RetryDelayFunction implements Function<Throwable, Observable<?>> {

    public final RetryWithDelay retryConfig;

    public RetryDelayFunction(RetryWithDelay retryWithDelay) {
        this.retryConfig = retryWithDelay;
    }

    // Waits before the next attempt while retries remain, otherwise passes the error on.
    @Override // app.rx.ThrowingFunction
    public Observable<?> apply(Throwable error) throws Exception {
        Object result = PatchProxy.applyOneRefs(error, this, RetryDelayFunction.class, "1");
        if (result != PatchProxyResult.class) {
            return (Observable<?>) result;
        }
        RetryWithDelay retryWithDelay = this.retryConfig;
        // The count is read before it is incremented. With maxRetries 2, attempts 0 and 1 get a
        // delay and the third error (attempt 2) is passed on. The counter keeps rising afterwards.
        int attempt = retryWithDelay.retryCount;
        retryWithDelay.retryCount = attempt + 1;
        return attempt < retryWithDelay.maxRetries ? Observable.timer(retryWithDelay.delayMillis, TimeUnit.MILLISECONDS) : Observable.error(error);
    }
}
