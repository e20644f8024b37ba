/*
 * Adds retry behaviour to a request Observable. TokenRetryFlatMapper receives the error stream and
 * decides when the request is subscribed again, and the call argument is not used.
 */
package app.login7;

import io.reactivex.Observable;

import app.login6.TokenRetryFlatMapper;
import app.network.call.CallTransformer;

/**
 * Transformer that makes requests retry through {@link TokenRetryFlatMapper}.
 */
public final class RetryTransformer implements CallTransformer {
    public static final RetryTransformer INSTANCE = new RetryTransformer();

    @Override
    public final Observable transform(Observable observable, retrofit2.Call call) {
        return observable.retryWhen(new TokenRetryFlatMapper());
    }
}
