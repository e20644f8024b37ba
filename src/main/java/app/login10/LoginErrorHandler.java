/*
 * Error consumer for the login request that LoginPresenter.login starts. Errors that are not
 * KwaiException, and most server errors, fall back to the phone login page and are reported
 * through onLoginError. Error code 1190 instead opens a verify flow built from the server
 * response, and LoginRetryListener handles its outcome.
 */
package app.login10;

import android.app.Activity;

import com.kwai.robust.PatchProxy;
import com.velbeno.retrofit.model.KwaiException;

import app.loginlog.LoginPageEventLogger;
import app.rx.Consumer2;

import login.flow.ErrorChecker;
import model.LoginResponse;
import loginmodel.LoginHelperConfig;
import login.ui.LoginService;

import account.prefs.AccountPreferences;

import plugin3.ServiceLocator;

import toast.ToastUtils;

import util.text2.StringUtils;

public final class LoginErrorHandler implements Consumer2 {
    public final LoginPresenter presenter;

    @Override
    public final void accept(Object value) {
        LoginPresenter presenter = this.presenter;
        Throwable error = (Throwable) value;
        if (PatchProxy.applyVoidOneRefs(error, presenter, LoginPresenter.class, "9")) {
            return;
        }
        LoginPageEventLogger.INSTANCE.logLoginResult(false, "kuaishou");
        // Any throwable that is not a KwaiException is reported with code 0 and its own message.
        if (!(error instanceof KwaiException)) {
            LoginPresenter.launchLoginPage(presenter.getActivity(), presenter.loginParams);
            presenter.onLoginError(0, error.getMessage());
            return;
        }
        KwaiException kwaiException = (KwaiException) error;
        String errorMessage = kwaiException.mErrorMessage;
        int errorCode = kwaiException.mErrorCode;
        LoginResponse response = (LoginResponse) kwaiException.mResponse.body();
        if (errorCode != 1190) {
            // When ErrorChecker.isHandled is true, the toast and the page launch are skipped, but
            // onLoginError below still logs and reports the error.
            if (!ErrorChecker.isHandled(error, 14)) {
                if (!StringUtils.isEmpty(errorMessage)) {
                    ToastUtils.applyStyle(2131821824, errorMessage);
                }
                LoginPresenter.launchLoginPage(presenter.getActivity(), presenter.loginParams);
            }
            presenter.onLoginError(errorCode, errorMessage);
        } else {
            // Error 1190 requires verifying the phone number of a trusted device before retrying
            LoginService loginService = (LoginService) ServiceLocator.get(-1712118428);
            Activity activity = presenter.getActivity();
            LoginHelperConfig.Builder builder = new LoginHelperConfig.Builder();
            // These fields are read from the error's response body, so for this code the body must
            // hold a LoginResponse.
            builder.setPhoneNumber(response.mMobileCountryCode + response.mMobile);
            builder.setPhoneLocked(true);
            builder.setTrustDeviceToken(response.mVerifyTrustDeviceToken);
            builder.setUserId(AccountPreferences.getUserId());
            builder.setShowPhone(true);
            builder.setVerifyType(6);
            builder.setNeedResult(true);
            builder.setSource(1);
            // Request code 4 is used here. LoginRetryListener carries the original code and
            // message, so a verification that does not log the user in still reports them.
            loginService.createBindHelper(activity, builder.build())
                    .setRequestCode(4)
                    .setCallback(new LoginRetryListener(presenter, errorCode, errorMessage))
                    .start();
        }
    }

    public LoginErrorHandler(LoginPresenter loginPresenter) {
        this.presenter = loginPresenter;
    }
}
