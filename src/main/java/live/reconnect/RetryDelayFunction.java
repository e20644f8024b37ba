/*
 * Decides, for each fetch error, whether retryWhen should resubscribe. Returning a 2000 ms timer
 * means the fetch is retried when it fires, and returning an error Observable ends the retries and
 * passes the error on. No attempt count is kept here, so an error that qualifies is retried every
 * two seconds for as long as it recurs.
 */
package live.reconnect;

import talvenix.chrome.net.NetworkException;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.exception.ServerException;
import com.velbeno.retrofit.model.RetrofitException;
import com.velbeno.utility.NetworkUtilsCached;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import app.network2.NetworkErrors;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Retries after a delay when offline, on network failures and on server error 601/611;
 * any other error ends the retries.
 */
public final class RetryDelayFunction implements Function {
    public final LivePlayerReconnectManager.RetryWhenHandler handler;

    public RetryDelayFunction(LivePlayerReconnectManager.RetryWhenHandler retryWhenHandler) {
        this.handler = retryWhenHandler;
    }

    @Override
    public final Object apply(Object obj) {
        LivePlayerReconnectManager.RetryWhenHandler retryWhenHandler = this.handler;
        Throwable error = (Throwable) obj;
        Objects.requireNonNull(retryWhenHandler);
        // When the device reports no connection, every error is retried and the checks below are
        // skipped.
        if (NetworkUtilsCached.isNetworkConnected()) {
            boolean isRetrofitError = error instanceof RetrofitException;
            boolean shouldRetry = true;
            // A RetrofitException that wraps a NetworkException is retried without consulting the
            // hook or the server codes.
            if (!(isRetrofitError && ((RetrofitException) error).mCause instanceof NetworkException)) {
                // A hook result, when present, replaces the server-error check as the retry
                // decision.
                Object applyOneRefs2 = PatchProxy.applyOneRefs(error, retryWhenHandler, LivePlayerReconnectManager.RetryWhenHandler.class, "2");
                if (applyOneRefs2 != PatchProxyResult.class) {
                    shouldRetry = ((Boolean) applyOneRefs2).booleanValue();
                } else if (NetworkErrors.isServerError(error)) {
                    ServerException serverException = NetworkErrors.toServerException(error);
                    // Both codes must match. For example, errorCode 601 with subCode 0 sets
                    // shouldRetry to false and ends the retries.
                    if (!(serverException.errorCode == 601 && serverException.subCode == 611)) {
                        shouldRetry = false;
                    }
                } else {
                    shouldRetry = false;
                }
                if (!shouldRetry) {
                    return Observable.error(error);
                }
            }
        }
        Object apply = PatchProxy.apply(retryWhenHandler, LivePlayerReconnectManager.RetryWhenHandler.class, "3");
        // The timer's single emission makes retryWhen resubscribe the whole upstream, which runs
        // ReconnectStartConsumer again.
        return apply != PatchProxyResult.class ? (Observable) apply : Observable.timer(2000L, TimeUnit.MILLISECONDS);
    }
}
