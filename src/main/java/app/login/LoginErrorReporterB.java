/*
 * Stateless shared error consumer that forwards each Throwable to ErrorChecker.check with code 9;
 * KeyPairLoginHandler attaches it.
 */
package app.login;

import io.reactivex.functions.Consumer;

import login.flow.ErrorChecker;

public final class LoginErrorReporterB implements Consumer {
    public static final LoginErrorReporterB INSTANCE = new LoginErrorReporterB();

    @Override
    public final void accept(Object obj) {
        ErrorChecker.check((Throwable) obj, 9);
    }
}
