/*
 * RxJava Function for group streams that logs an error through the MethodTimer and LogHelper, then
 * emits an EmptyResult in its place.
 */
package app.configsync;

import app.common.EmptyResult;
import app.logging3.LogHelper;
import app.logging3.MethodTimer;

import io.reactivex.functions.Function;

public final class GroupErrorLogMapper implements Function {
    public final MethodTimer logger;

    @Override
    public final Object apply(Object error) {
        // The cast assumes every input is a Throwable; any other input throws ClassCastException.
        LogHelper.errorTaggedThrowable(this.logger.error((Throwable) error), (Throwable) error);
        return new EmptyResult();
    }

    public GroupErrorLogMapper(MethodTimer logger) {

        this.logger = logger;
    }

}
