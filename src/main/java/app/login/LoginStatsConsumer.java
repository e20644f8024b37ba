/*
 * doOnNext step of the SinaLoginProvider login. It updates the user, stamps login source 8, saves
 * the user and logs event 831.
 */
package app.login;

import io.reactivex.functions.Consumer;

import app.log.EventLogger;
import model.LoginResponse;

public final class LoginStatsConsumer implements Consumer {
    public final SinaLoginProvider owner;

    @Override
    public final void accept(Object o) {
        SinaLoginProvider provider = this.owner;
        LoginResponse loginResponse = (LoginResponse) o;
        provider.loginHelper.updateUser(loginResponse);
        // Set after updateUser and before saveUser, the same order LoginCompleteConsumer uses.
        loginResponse.mLoginSource = 8;
        provider.loginHelper.saveUser(loginResponse);
        EventLogger.logEvent(831, 7, 11);
    }

    public LoginStatsConsumer(SinaLoginProvider provider) {
        this.owner = provider;
    }
}
