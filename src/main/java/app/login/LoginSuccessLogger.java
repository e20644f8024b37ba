/*
 * Success consumer for the registration chain built by PhoneLoginStrategy. It logs a verify-code
 * login page event with code 7 and the request's "type", then runs beforeHandle. Next it records
 * the current time as the last service-token refresh, stamps login source 16 and runs afterHandle.
 * Last, it copies two response flags into LoginSwitches.
 */
package app.login;

import android.os.Bundle;

import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.Objects;

import account.prefs.AccountPreferences;
import app.loginlog.LoginPageEventLogger;
import model.LoginResponse;
import login.flow2.LoginSwitches;

public final class LoginSuccessLogger implements Consumer {
    public final LoginStrategyType3 presenter;
    public final Map params;

    public LoginSuccessLogger(LoginStrategyType3 presenter, Map map) {
        this.presenter = presenter;
        this.params = map;
    }

    @Override
    public final void accept(Object obj) {
        LoginStrategyType3 presenter = this.presenter;
        Map map = this.params;
        LoginResponse loginResponse = (LoginResponse) obj;
        // requireNonNull throws NullPointerException for a null presenter before anything is
        // logged.
        Objects.requireNonNull(presenter);
        Bundle bundle = new Bundle();
        bundle.putString("type", (String) map.get("type"));
        LoginPageEventLogger.INSTANCE.logVerifyCodeLoginPage(7, bundle);
        presenter.loginService.beforeHandle(loginResponse);
        AccountPreferences.setLastTimeRefreshServiceToken(System.currentTimeMillis());
        loginResponse.mLoginSource = 16;
        presenter.loginService.afterHandle(loginResponse);
        // mSkipFillUserInfo sets the phone-verify switch and mSkipUploadContact sets the
        // protocol-skip switch, both after afterHandle has run.
        LoginSwitches.setPhoneVerifyEnabled(loginResponse.mSkipFillUserInfo);
        LoginSwitches.setProtocolSkipEnabled(loginResponse.mSkipUploadContact);
    }
}
