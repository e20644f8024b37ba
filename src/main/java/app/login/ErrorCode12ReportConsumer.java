/*
 * Shared error hook for the mobile-code login stream; it passes each error to
 * ErrorChecker.handleError with code 12 and discards the result.
 */
package app.login;

import login.flow.ErrorChecker;
import io.reactivex.functions.Consumer;

public final class ErrorCode12ReportConsumer implements Consumer {
    public static final ErrorCode12ReportConsumer INSTANCE = new ErrorCode12ReportConsumer();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        ErrorChecker.handleError(th, 12);
    }
}
