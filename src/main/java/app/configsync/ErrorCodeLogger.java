/*
 * Error consumer that logs a throwable as text formatted by the error method of the MethodTimer it
 * was built with.
 */
package app.configsync;

import io.reactivex.functions.Consumer;

import app.logging3.LogHelper;
import app.logging3.MethodTimer;

public final class ErrorCodeLogger implements Consumer {
    public final MethodTimer logger;

    public ErrorCodeLogger(MethodTimer methodTimer) {
        this.logger = methodTimer;
    }

    @Override
    public final void accept(Object obj) {
        LogHelper.error(this.logger.error((Throwable) obj));
    }
}
