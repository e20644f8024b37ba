/*
 * Success hook for the one-click login: it saves the LoginResponse through the provider's
 * ErrorChecker, sets its login source to 9 after saving, and then calls notifyLogin, so only the
 * notify step sees source 9.
 */
package app.login;

import io.reactivex.functions.Consumer;
import model.LoginResponse;

public final class OneClickLoginSuccessConsumer implements Consumer {
    public final OneClickLoginProvider provider;

    public OneClickLoginSuccessConsumer(OneClickLoginProvider oneClickLoginProvider) {
        this.provider = oneClickLoginProvider;
    }

    @Override
    public final void accept(Object obj) {
        OneClickLoginProvider provider = this.provider;
        LoginResponse loginResponse = (LoginResponse) obj;
        provider.loginHelper.saveUserInfo(loginResponse);
        loginResponse.mLoginSource = 9;
        provider.loginHelper.notifyLogin(loginResponse);
    }
}
