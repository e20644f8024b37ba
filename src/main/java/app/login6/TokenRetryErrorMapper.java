package app.login6;

import com.velbeno.retrofit.model.KwaiException;

import hm3.t_2;

import java.util.Objects;

import app.rx.o_2;

public final class TokenRetryErrorMapper implements o_2 {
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
        t_2 observable;
        // Errors that are not KwaiException pass through unchanged.
        if (!(error instanceof KwaiException)) {
            observable = t_2.error(error);
        } else if (((KwaiException) error).mErrorCode != 6001) {
            observable = t_2.error(error);
        } else {
            // The count lives on retryState and is never reset here, so the limit covers every
            // error that mapper handles. A third 6001 error is passed on.
            int retryCount = retryState.retryCount;
            if (retryCount >= 2) {
                observable = t_2.error(error);
            } else {
                retryCount++;
                retryState.retryCount = retryCount;
                observable = t_2.fromPublisher(LoginTokenPublisher.instance);
            }
        }
        return observable;
    }
}
