/*
 * Success consumer for a retried message deletion. When the EmptyResult arrives, it writes a debug
 * step through the method timer to record that the retry finished.
 */
package app.configsync;

import io.reactivex.functions.Consumer;

import app.logging3.LogHelper;
import app.logging3.MethodTimer;
import app.common.EmptyResult;

public final class RetryDeleteLogger implements Consumer {
    public final MethodTimer logger;

    public RetryDeleteLogger(MethodTimer methodTimer) {
        this.logger = methodTimer;
    }

    @Override
    public final void accept(Object obj) {
        MethodTimer methodTimer = this.logger;
        EmptyResult result = (EmptyResult) obj;
        LogHelper.debug(methodTimer.step("retry deleting messages successs"));
    }
}
