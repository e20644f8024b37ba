/*
 * Success handler for the verify-state request made in CaptchaLoginPresenter.doLogin. It hides the
 * loading animation, logs "login" or "register" from the response, and calls loginByTicket with
 * the matching type code.
 */
package app.login.ui;

import android.os.Bundle;

import app.loginlog.LoginPageEventLogger;
import app.rx.Consumer2;
import accountmodel.MobileCheckResponse;

public final class LoginSuccessConsumer implements Consumer2 {
    public final CaptchaLoginPresenter presenter;

    public LoginSuccessConsumer(CaptchaLoginPresenter captchaLoginPresenter) {
        this.presenter = captchaLoginPresenter;
    }

    @Override
    public final void accept(Object obj) {
        CaptchaLoginPresenter captchaLoginPresenter = this.presenter;
        MobileCheckResponse verifyState = (MobileCheckResponse) obj;
        captchaLoginPresenter.showLoading(false);
        Bundle bundle = new Bundle();
        bundle.putString("type", verifyState.mCanLogin ? "login" : "register");
        LoginPageEventLogger.INSTANCE.logVerifyCodeCheckerPage(7, bundle);
        // A response with mCanLogin true uses 3021057; false uses 3021058. The country code, phone
        // number and both callbacks are the same either way.
        captchaLoginPresenter.loginByTicket(verifyState.mCanLogin ? 3021057 : 3021058, captchaLoginPresenter.countryCodeView.getText().toString(), captchaLoginPresenter.phoneEditText.getText().toString(), captchaLoginPresenter.progressCallback, captchaLoginPresenter.errorConsumer, true);
    }
}
