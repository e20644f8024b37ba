/*
 * RxJava Function that logs an incoming error and replaces it with an EmptyResult, so the stream
 * emits a neutral value.
 */
package app.configsync;

import app.common.EmptyResult;
import app.logging3.LogHelper;
import app.logging3.MethodTimer;

import io.reactivex.functions.Function;

public final class ErrorLogMapper implements Function {
    public final MethodTimer logger;

    @Override
    public final Object apply(Object error) {
        // The MethodTimer builds the tagged message from the error, and the same throwable is also
        // passed to the logger.
        LogHelper.errorTaggedThrowable(this.logger.error((Throwable) error), (Throwable) error);
        return new EmptyResult();
    }

    public ErrorLogMapper(MethodTimer logger) {

        this.logger = logger;
    }

}
