/*
 * Error handler for the verify-state request made in CaptchaLoginPresenter.doLogin. It logs the
 * failure and hides the loading animation. It still continues to loginByTicket with the same type
 * code that LoginSuccessConsumer uses when login is allowed, together with the presenter's
 * countdown and error callbacks.
 */
package app.login.ui;

import android.os.Bundle;

import app.loginlog.LoginPageEventLogger;
import app.rx.Consumer2;
import com.velbeno.retrofit.model.KwaiException;

public final class LoginErrorConsumer implements Consumer2 {
    public final CaptchaLoginPresenter presenter;

    public LoginErrorConsumer(CaptchaLoginPresenter captchaLoginPresenter) {
        this.presenter = captchaLoginPresenter;
    }

    @Override
    public final void accept(Object obj) {
        CaptchaLoginPresenter captchaLoginPresenter = this.presenter;
        Throwable th2 = (Throwable) obj;
        Bundle bundle = new Bundle();
        // Only this exception type contributes an error message and code; any other throwable is
        // logged with an empty bundle.
        if (th2 instanceof KwaiException) {
            KwaiException kwaiException = (KwaiException) th2;
            bundle.putString("errorMsg", kwaiException.mErrorMessage);
            bundle.putInt("errorCode", kwaiException.mErrorCode);
        }
        LoginPageEventLogger.INSTANCE.logVerifyCodeCheckerPage(8, bundle);
        captchaLoginPresenter.showLoading(false);
        captchaLoginPresenter.loginByTicket(3021057, captchaLoginPresenter.countryCodeView.getText().toString(), captchaLoginPresenter.phoneEditText.getText().toString(), captchaLoginPresenter.progressCallback, captchaLoginPresenter.errorConsumer, true);
    }
}
