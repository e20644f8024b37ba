/*
 * Shared error hook for the one-click login stream; it passes each error to
 * ErrorChecker.handleError with code 9 and discards the result.
 */
package app.login;

import login.flow.ErrorChecker;
import io.reactivex.functions.Consumer;

public final class ErrorCode9ReportConsumer implements Consumer {
    public static final ErrorCode9ReportConsumer INSTANCE = new ErrorCode9ReportConsumer();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        ErrorChecker.handleError(th, 9);
    }
}
