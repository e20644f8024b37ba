/*
 * Decides whether a failed request may be retried, given the error and the attempt number. It
 * either returns the attempt count to allow a retry or throws the error wrapped by
 * RetrofitConfig.wrapError.
 */
package app.net.sign;

import com.velbeno.retrofit.RetrofitConfig;
import com.velbeno.retrofit.model.RetrofitException;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Objects;

import io.reactivex.functions.BiFunction;

public final class RetryErrorHandler implements BiFunction {

    public final RetrofitConfig retrofitConfig;

    public RetryErrorHandler(RetrofitConfig retrofitConfig) {
        this.retrofitConfig = retrofitConfig;
    }

    @Override
    public final Object apply(Object error, Object attempt) throws Exception {
        RetrofitConfig retrofitConfig = this.retrofitConfig;
        Throwable throwable = (Throwable) error;
        Integer retryCount = (Integer) attempt;
        Objects.requireNonNull(retrofitConfig);
        // Only a RetrofitException with no response code and an IOException cause can be retried.
        // Anything else is wrapped and thrown at once.
        if (!(throwable instanceof RetrofitException)) {
            throw retrofitConfig.wrapError(throwable);
        }
        RetrofitException retrofitException = (RetrofitException) throwable;
        if (retrofitException.mResponseCode != 0) {
            throw retrofitConfig.wrapError(retrofitException);
        }
        Throwable cause = throwable.getCause();
        if (!(cause instanceof IOException)) {
            throw retrofitConfig.wrapError(throwable);
        }
        // A socket timeout is retried only when the count is at most 1. Other I/O errors are
        // retried while the count stays within RetrofitConfig.MAX_RETRY_TIMES. For example, a
        // timeout at count 2 is rethrown.
        if ((cause instanceof SocketTimeoutException) && retryCount.intValue() > 1) {
            throw retrofitConfig.wrapError(throwable);
        } else if (retryCount.intValue() <= RetrofitConfig.MAX_RETRY_TIMES) {
            return retryCount;
        } else {
            throw retrofitConfig.wrapError(throwable);
        }
    }
}
