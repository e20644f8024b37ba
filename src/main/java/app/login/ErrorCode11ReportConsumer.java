/*
 * Shared error hook that passes any stream error to ErrorChecker.handleError with code 11 and
 * ignores the boolean it returns.
 */
package app.login;

import login.flow.ErrorChecker;
import io.reactivex.functions.Consumer;

public final class ErrorCode11ReportConsumer implements Consumer {
    public static final ErrorCode11ReportConsumer INSTANCE = new ErrorCode11ReportConsumer();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        ErrorChecker.handleError(th, 11);
    }
}
