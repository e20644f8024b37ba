/*
 * Success hook for the mobile-code login: it saves the LoginResponse through the provider's
 * ErrorChecker, sets its login source to 15, and only then calls notifyLogin, so saveUserInfo
 * still sees the earlier source value.
 */
package app.login;

import io.reactivex.functions.Consumer;
import model.LoginResponse;

public final class CodeLoginSuccessConsumer implements Consumer {
    public final CodeLoginProvider provider;

    public CodeLoginSuccessConsumer(CodeLoginProvider codeLoginProvider) {
        this.provider = codeLoginProvider;
    }

    @Override
    public final void accept(Object obj) {
        CodeLoginProvider provider = this.provider;
        LoginResponse loginResponse = (LoginResponse) obj;
        provider.loginHelper.saveUserInfo(loginResponse);
        loginResponse.mLoginSource = 15;
        provider.loginHelper.notifyLogin(loginResponse);
    }
}
