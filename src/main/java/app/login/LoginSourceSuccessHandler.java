/*
 * Success consumer for the mobile login chain. It runs the presenter's beforeHandle, sets the
 * login source to 11, then runs afterHandle. As a result, beforeHandle sees the value as received
 * and afterHandle sees 11.
 */
package app.login;

import io.reactivex.functions.Consumer;

import model.LoginResponse;

public final class LoginSourceSuccessHandler implements Consumer {
    public final LoginStrategyType1 presenter;

    public LoginSourceSuccessHandler(LoginStrategyType1 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        LoginStrategyType1 presenter = this.presenter;
        LoginResponse loginResponse = (LoginResponse) obj;
        presenter.loginService.beforeHandle(loginResponse);
        loginResponse.mLoginSource = 11;
        presenter.loginService.afterHandle(loginResponse);
    }
}
