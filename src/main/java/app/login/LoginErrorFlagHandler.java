/*
 * Error consumer that forwards a Throwable to ErrorChecker.check with code 13 unless its flag is
 * "true".
 */
package app.login;

import io.reactivex.functions.Consumer;

import login.flow.ErrorChecker;

public final class LoginErrorFlagHandler implements Consumer {
    public final String flag;

    public LoginErrorFlagHandler(String flag) {
        this.flag = flag;
    }

    @Override
    public final void accept(Object obj) {
        String flag = this.flag;
        Throwable th = (Throwable) obj;
        // A null flag is not "true", so the error is still checked.
        if (!"true".equals(flag)) {
            ErrorChecker.check(th, 13);
        }
    }
}
