/*
 * RxJava consumer that takes a LoginResponse, saves it through the provider's loginService, sets
 * its login source to 10, and then passes it to notifyLogin, so only notifyLogin sees source 10.
 */
package app.login;

import io.reactivex.functions.Consumer;
import model.LoginResponse;

public final class AccountLoginSuccessConsumer implements Consumer {
    public final LoginStrategyType8 provider;

    public AccountLoginSuccessConsumer(LoginStrategyType8 provider) {
        this.provider = provider;
    }

    @Override
    public final void accept(Object obj) {
        LoginStrategyType8 provider = this.provider;
        LoginResponse loginResponse = (LoginResponse) obj;
        provider.loginService.saveUserInfo(loginResponse);
        loginResponse.mLoginSource = 10;
        provider.loginService.notifyLogin(loginResponse);
    }
}
