/*
 * Logs an upstream Throwable with the MethodTimer's error text and the throwable itself, then
 * returns a new empty Result. The caller receives that Result in place of the failure.
 */
package app.configsync;

import app.logging3.LogHelper;
import app.logging3.MethodTimer;
import result.Result;
import app.rx.ThrowingFunction;

public final class ErrorLogMapper2 implements ThrowingFunction {
    public final MethodTimer context;

    public ErrorLogMapper2(MethodTimer context) {
        this.context = context;
    }

    @Override
    public final Object apply(Object error) {
        MethodTimer timer = this.context;
        // The argument must be a Throwable, or the cast throws.
        Throwable throwable = (Throwable) error;
        LogHelper.errorTaggedThrowable(timer.error(throwable), throwable);
        return new Result();
    }
}
