/*
 * Success consumer for the email login chain. It runs the presenter's beforeHandle, sets the
 * response's login source to 5, then runs afterHandle. As a result, beforeHandle sees the value as
 * received and afterHandle sees 5.
 */
package app.login;

import io.reactivex.functions.Consumer;

import model.LoginResponse;

public final class LoginSourceHandler implements Consumer {
    public final LoginStrategyType4 presenter;

    public LoginSourceHandler(LoginStrategyType4 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        LoginStrategyType4 presenter = this.presenter;
        LoginResponse loginResponse = (LoginResponse) obj;
        presenter.loginService.beforeHandle(loginResponse);
        loginResponse.mLoginSource = 5;
        presenter.loginService.afterHandle(loginResponse);
    }
}
