/*
 * Side effect run on each successful third-party login response. It remembers the request code as
 * the last third-party platform, updates the user, then saves it with login source 13, records the
 * user as a new platform user and logs an event.
 */
package app.login;

import io.reactivex.functions.Consumer;

import java.util.Objects;

import account.prefs.AccountPreferences;
import app.log.EventLogger;
import model.LoginResponse;

public final class LoginCompleteConsumer implements Consumer {
    public final ThirdPlatformLoginProvider loginHelper;
    public final int requestCode;

    @Override
    public final void accept(Object o) {
        ThirdPlatformLoginProvider sessionResourceModule = this.loginHelper;
        int requestCode = this.requestCode;
        LoginResponse loginResponse = (LoginResponse) o;
        Objects.requireNonNull(sessionResourceModule);
        AccountPreferences.setLastThirdPlatform(requestCode);
        sessionResourceModule.loginHelper.updateUser(loginResponse);
        // Set between updateUser and saveUser, so updateUser sees the response's earlier source
        // and saveUser sees 13.
        loginResponse.mLoginSource = 13;
        sessionResourceModule.loginHelper.saveUser(loginResponse);
        sessionResourceModule.saveNewPlatformUser(loginResponse);
        EventLogger.logEvent(38, 7, 11);
    }

    public LoginCompleteConsumer(ThirdPlatformLoginProvider sessionResourceModule, int requestCode) {
        this.loginHelper = sessionResourceModule;
        this.requestCode = requestCode;
    }
}
