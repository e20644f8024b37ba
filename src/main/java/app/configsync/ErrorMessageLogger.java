/*
 * Error consumer that logs the timer-formatted message and also passes the throwable itself to the
 * logger, so the exception object travels with the text.
 */
package app.configsync;

import io.reactivex.functions.Consumer;

import app.logging3.LogHelper;
import app.logging3.MethodTimer;

public final class ErrorMessageLogger implements Consumer {
    public final MethodTimer logger;

    public ErrorMessageLogger(MethodTimer methodTimer) {
        this.logger = methodTimer;
    }

    @Override
    public final void accept(Object obj) {
        MethodTimer methodTimer = this.logger;
        Throwable th = (Throwable) obj;
        LogHelper.errorTaggedThrowable(methodTimer.error(th), th);
    }
}
