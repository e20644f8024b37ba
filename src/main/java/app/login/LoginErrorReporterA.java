/*
 * Stateless shared error consumer that forwards each Throwable to ErrorChecker.check with code 11;
 * KeyPairSubmitHandler attaches it.
 */
package app.login;

import io.reactivex.functions.Consumer;

import login.flow.ErrorChecker;

public final class LoginErrorReporterA implements Consumer {
    public static final LoginErrorReporterA INSTANCE = new LoginErrorReporterA();

    @Override
    public final void accept(Object obj) {
        ErrorChecker.check((Throwable) obj, 11);
    }
}
