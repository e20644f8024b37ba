/*
 * Success hook for the phone verification-code login. It saves the LoginResponse, sets its login
 * source to 15 and calls notifyLogin through the provider's ErrorChecker. It then logs event 7 on
 * the verify-code page with the request type from the shared params map.
 */
package app.login;

import android.os.Bundle;

import java.util.Map;

import io.reactivex.functions.Consumer;
import app.loginlog.LoginPageEventLogger;
import model.LoginResponse;

public final class PhoneLoginSuccessConsumer implements Consumer {
    public final PhoneLoginProvider provider;
    public final Map params;

    public PhoneLoginSuccessConsumer(PhoneLoginProvider phoneLoginProvider, Map map) {
        this.params = map;
        this.provider = phoneLoginProvider;
    }

    @Override
    public final void accept(Object obj) {
        PhoneLoginProvider provider = this.provider;
        Map map = this.params;
        LoginResponse loginResponse = (LoginResponse) obj;
        provider.loginHelper.saveUserInfo(loginResponse);
        loginResponse.mLoginSource = 15;
        provider.loginHelper.notifyLogin(loginResponse);
        Bundle bundle = new Bundle();
        bundle.putString("type", (String) map.get("type"));
        LoginPageEventLogger.INSTANCE.logVerifyCodeLoginPage(7, bundle);
    }
}
