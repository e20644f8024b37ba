/*
 * Success consumer for quick login. It runs the client's beforeHandle, stamps login source 12,
 * runs afterHandle, and then logs event 831 with arguments 7 and 11. The event is recorded only if
 * both handlers return without throwing.
 */
package app.login;

import io.reactivex.functions.Consumer;

import app.log.EventLogger;
import model.LoginResponse;

public final class QuickLoginSuccessHandler implements Consumer {
    public final GuestLoginProvider presenter;

    public QuickLoginSuccessHandler(GuestLoginProvider guestLoginProvider) {
        this.presenter = guestLoginProvider;
    }

    @Override
    public final void accept(Object obj) {
        GuestLoginProvider guestLoginProvider = this.presenter;
        LoginResponse loginResponse = (LoginResponse) obj;
        guestLoginProvider.client.beforeHandle(loginResponse);
        loginResponse.mLoginSource = 12;
        guestLoginProvider.client.afterHandle(loginResponse);
        EventLogger.logEvent(831, 7, 11);
    }
}
