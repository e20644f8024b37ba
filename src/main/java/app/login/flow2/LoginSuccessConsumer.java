/*
 * Reports a successful phone login. It logs the login, clears the account name, records the phone
 * and country code, sets the stored platform to -1, and passes the response to the callback.
 */
package app.login.flow2;

import account.AccountConstants;
import account.AccountConstants;
import app.login.callback.LoginCallback;
import app.loginlog.LoginStatusLogger;
import app.login.model.LoginForm;
import model.LoginResponse;
import account.prefs.AccountPreferences;
import app.rx.Consumer2;

public final class LoginSuccessConsumer implements Consumer2 {
    public final LoginForm loginParams;
    public final LoginCallback callback;

    public LoginSuccessConsumer(LoginForm loginParams, LoginCallback callback) {
        this.loginParams = loginParams;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        LoginForm loginForm = this.loginParams;
        LoginCallback successCallback = this.callback;
        LoginResponse loginResponse = (LoginResponse) obj;
        // The flag is false here, while the captcha consumers log with true.
        LoginStatusLogger.logVerifyCodeResult(false, 1);
        AccountConstants.setAccount("");
        AccountConstants.setCountryCode(loginForm.mCountryCode);
        AccountConstants.setPhoneAccount(loginForm.mLoginPhoneAccount);
        // This -1 replaces any platform value stored earlier, such as the 11 or 12 set elsewhere
        // in this package.
        AccountPreferences.setLastThirdPlatform(-1);
        successCallback.onSuccess(loginResponse);
    }
}
