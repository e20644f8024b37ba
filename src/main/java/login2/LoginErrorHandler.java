/*
 * Error consumer for the one-click phone-number request in
 * OneKeyLoginPresenter.requestPhoneNumber. A KwaiException with any code other than 1190 goes
 * through ErrorChecker, may show a toast, and ends in callback.onFailure with the server's code
 * and message. Any other throwable ends in onFailure with code 0. For 1190 it instead launches a
 * bind helper locked to the phone from the error response, and a LoginResultCallback that still
 * holds the original error receives the outcome.
 */
package login2;

import android.app.Activity;

import com.velbeno.retrofit.model.KwaiException;

import app.login.flow2.LoginUtils;
import app.rx.Consumer2;

import loginparams.LoginParams;
import loginmodel.LoginHelperConfig;

import login.flow.ErrorChecker;

import login.ui.LoginService;

import toast.ToastUtils;

import plugin3.ServiceLocator;

import account.prefs.AccountPreferences;

import model.LoginResponse;

import app.login.callback.LoginCallback;

import util.text2.StringUtils;

public final class LoginErrorHandler implements Consumer2 {
    public final Activity activity;
    public final LoginCallback callback;
    public final LoginParams loginParams;

    public LoginErrorHandler(Activity activity, LoginCallback callback, LoginParams loginParams) {
        this.activity = activity;
        this.callback = callback;
        this.loginParams = loginParams;
    }

    @Override
    public final void accept(Object obj) {
        Activity activity = this.activity;
        LoginCallback callback = this.callback;
        LoginParams loginParams = this.loginParams;
        // Assumes the value is a Throwable; any other object fails this cast.
        Throwable throwable = (Throwable) obj;
        if (throwable instanceof KwaiException) {
            KwaiException kwaiException = (KwaiException) throwable;
            String errorMessage = kwaiException.mErrorMessage;
            int errorCode = kwaiException.mErrorCode;
            LoginResponse loginResponse = (LoginResponse) kwaiException.mResponse.body();
            if (errorCode != 1190) {
                // When ErrorChecker.handle returns true it has dealt with the error itself, so no
                // toast or onOneClickLoginError follows, but onFailure is still reported.
                if (!ErrorChecker.handle(throwable, 13)) {
                    if (!StringUtils.isEmpty(errorMessage)) {
                        ToastUtils.showError(2131821824, errorMessage);
                    }
                    LoginUtils.onOneClickLoginError(activity, loginParams);
                }
                callback.onFailure(errorCode, errorMessage);
                return;
            }
            // 1190: the phone has to be verified with the trust-device token before logging in
            LoginService loginService = (LoginService) ServiceLocator.get(-1712118428);
            LoginHelperConfig.Builder builder = new LoginHelperConfig.Builder();
            // Country code and number are joined as plain strings, e.g. "+1" and "5550100" give
            // "+15550100".
            builder.setPhoneNumber(loginResponse.mMobileCountryCode + loginResponse.mMobile);
            builder.setPhoneLocked(true);
            builder.setTrustDeviceToken(loginResponse.mVerifyTrustDeviceToken);
            builder.setUserId(AccountPreferences.getUserId());
            builder.setShowPhone(true);
            builder.setVerifyType(6);
            builder.setNeedResult(true);
            builder.setSource(1);
            // onFailure is not called here; LoginResultCallback reports the final result once the
            // bind page returns.
            loginService.createBindHelper(activity, builder.build()).setRequestCode(4).setCallback(new LoginResultCallback(callback, errorCode, errorMessage, activity, loginParams)).start();

        } else {
            LoginUtils.onOneClickLoginError(activity, loginParams);
            callback.onFailure(0, throwable.getMessage());
        }
    }
}
