/*
 * Handles failures of the verification-code login started by LoginPresenter.loginWithPhoneCode and
 * reports them to the shared LoginResultCallback. A server error that carries a code is logged and
 * then routed by that code. Code 127 also shows the message to the user, code 711 opens the
 * multi-account selection page, and other codes go straight to onError. Antispam errors call
 * onAntispam, and any other throwable is reported with code 0.
 */
package app.login.flow2;

import android.app.Application;

import com.kwai.framework.network.exception.AntispamException;
import com.velbeno.login.util.LoginPageLauncher;
import com.velbeno.retrofit.model.KwaiException;

import java.util.Objects;

import appcontext.AppContextHolder;
import callback.LoginResultCallback;
import app.loginlog.LoginStatusLogger;
import app.login.model.LoginForm;
import loginparams.LoginParams;
import model.LoginResponse;
import toast.ServiceMessages;
import app.rx.Consumer2;
import util.text2.StringUtils;

public final class CaptchaErrorConsumer implements Consumer2 {
    public final LoginPresenter presenter;
    public final LoginForm loginParams;
    public final LoginParams loginContext;
    public final LoginResultCallback resultCallback;

    public CaptchaErrorConsumer(LoginPresenter loginPresenter, LoginForm loginForm, LoginParams loginParams, LoginResultCallback resultCallback) {
        this.presenter = loginPresenter;
        this.loginParams = loginForm;
        this.loginContext = loginParams;
        this.resultCallback = resultCallback;
    }

    @Override // app.rx.Consumer2
    public final void accept(Object obj) {
        LoginPresenter loginPresenter = this.presenter;
        LoginForm loginForm = this.loginParams;
        LoginParams loginParams = this.loginContext;
        LoginResultCallback resultCallback = this.resultCallback;
        Throwable th = (Throwable) obj;
        Objects.requireNonNull(loginPresenter);
        if (th instanceof KwaiException) {
            KwaiException kwaiException = (KwaiException) th;
            int i = kwaiException.mErrorCode;
            String message = kwaiException.mErrorMessage;
            // The reply body is read as a LoginResponse; only the 711 branch reads fields from it.
            LoginResponse loginResponse = (LoginResponse) kwaiException.mResponse.body();
            // The log runs before any branching, so every server error code is recorded.
            LoginStatusLogger.logVerifyCodeResult(true, i);
            if (i != 127) {
                if (i != 711) {
                    if (i != 20122) {
                        Application application = AppContextHolder.application;
                        resultCallback.onError(i, message);
                    } else {
                        resultCallback.onError(i, message);
                    }
                } else {
                    // If the reply has no mobile, the form's country code and phone are joined
                    // instead. Example: form code +1 with phone 5550100 gives +15550100.
                    String fullPhone = StringUtils.isEmpty(loginResponse.mMobile) ? loginForm.mCountryCode + loginForm.mLoginPhoneAccount : loginResponse.mMobileCountryCode + loginResponse.mMobile;
                    LoginPageLauncher launcher = LoginPageLauncher.Companion.create(LoginPageLauncher.LoginType.MULTI_LOGIN_ACCOUNT_SELECT);
                    launcher.setActivity(loginPresenter.getActivity());
                    launcher.setIntentFiller(new MultiLoginIntentFiller(loginResponse, fullPhone));
                    launcher.setLoginParams(loginParams);
                    launcher.setRequestCode(8198);
                    // The code and message are kept so that CaptchaResetResultListener can report
                    // this same error if the selection page does not return RESULT_OK.
                    launcher.setResultListener(new CaptchaResetResultListener(loginPresenter, loginResponse, loginForm, loginParams, resultCallback, i, message));
                    launcher.launch();
                }
            } else {
                // Code 127 shows the exception's message to the user before the error is reported.
                ServiceMessages.show(kwaiException.getMessage());
                Application application = AppContextHolder.application;
                resultCallback.onError(i, message);
            }
        } else if (th instanceof AntispamException) {
            resultCallback.onAntispam();
        } else {
            // Code 0 stands for a failure that carried no server error code.
            resultCallback.onError(0, th.getMessage());
            Application application = AppContextHolder.application;
        }
    }
}
