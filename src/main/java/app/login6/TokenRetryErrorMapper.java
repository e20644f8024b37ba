package app.login6;

import com.velbeno.retrofit.model.KwaiException;

import io.reactivex.Observable;

import java.util.Objects;

import io.reactivex.functions.Function;

public final class TokenRetryErrorMapper implements Function {
    public final TokenRetryFlatMapper retryState;

    public TokenRetryErrorMapper(TokenRetryFlatMapper retryState) {
        this.retryState = retryState;
    }

    // On error code 6001 re-subscribes through LoginTokenPublisher, at most two times.
    @Override
    public final Object apply(Object throwable) {
        TokenRetryFlatMapper retryState = this.retryState;
        Throwable error = (Throwable) throwable;
        Objects.requireNonNull(retryState);
        Observable observable;
        // Errors that are not KwaiException pass through unchanged.
        if (!(error instanceof KwaiException)) {
            observable = Observable.error(error);
        } else if (((KwaiException) error).mErrorCode != 6001) {
            observable = Observable.error(error);
        } else {
            // The count lives on retryState and is never reset here, so the limit covers every
            // error that mapper handles. A third 6001 error is passed on.
            int retryCount = retryState.retryCount;
            if (retryCount >= 2) {
                observable = Observable.error(error);
            } else {
                retryCount++;
                retryState.retryCount = retryCount;
                observable = Observable.fromPublisher(LoginTokenPublisher.instance);
            }
        }
        return observable;
    }
}
