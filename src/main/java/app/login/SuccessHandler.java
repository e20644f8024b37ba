/*
 * Success consumer for QuickLoginProvider that sets the response's login source to 6 between the
 * client's beforeHandle and afterHandle, so afterHandle receives the stamped value.
 */
package app.login;

import io.reactivex.functions.Consumer;

import model.LoginResponse;

public final class SuccessHandler implements Consumer {
    public final QuickLoginProvider presenter;

    public SuccessHandler(QuickLoginProvider quickLoginProvider) {
        this.presenter = quickLoginProvider;
    }

    @Override
    public final void accept(Object obj) {
        QuickLoginProvider quickLoginProvider = this.presenter;
        LoginResponse loginResponse = (LoginResponse) obj;
        quickLoginProvider.client.beforeHandle(loginResponse);
        loginResponse.mLoginSource = 6;
        quickLoginProvider.client.afterHandle(loginResponse);
    }
}
