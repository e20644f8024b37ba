/*
 * Error handler for the phone check that still starts the captcha login on the LoginFormPresenter
 * for any Throwable. It passes true as the last flag, where LoginCheckConsumer passes false.
 */
package app.login.phone;

import io.reactivex.functions.Consumer;

public final class LoginErrorConsumer implements Consumer {
    public final LoginFormPresenter owner;

    public LoginErrorConsumer(LoginFormPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        LoginFormPresenter presenter = owner;
        // The error itself is never inspected.
        Throwable th = (Throwable) object;
        presenter.loginWithPhoneCode(presenter.loginPageParams, presenter.buildPhoneCaptchaLoginRequest(), 3021057, presenter.phoneLoginCallback, true);
    }
}
