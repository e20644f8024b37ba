/*
 * doOnNext step of the app-id login, added by AppIdLoginMapper. It updates the user through the
 * provider's ErrorChecker, marks the response with login source 7 and then saves it.
 */
package app.login;

import io.reactivex.functions.Consumer;

import model.LoginResponse;

public final class LoginSuccessConsumer implements Consumer {
    public final AppIdLoginProvider owner;

    @Override
    public final void accept(Object o) {
        AppIdLoginProvider provider = this.owner;
        LoginResponse loginResponse = (LoginResponse) o;
        provider.client.updateUser(loginResponse);
        loginResponse.mLoginSource = 7;
        provider.client.saveUser(loginResponse);
    }

    public LoginSuccessConsumer(AppIdLoginProvider provider) {
        this.owner = provider;
    }
}
