/*
 * Handles the return from the multi-account selection page that CaptchaErrorConsumer opens on code
 * 711. On RESULT_OK it logs the login, stores platform 12 and sets this activity's result to the
 * response. It then either finishes with a success or, after repeated wrong passwords, opens the
 * reset-password page, whose return goes to CaptchaResetFinishListener. Any other result reports
 * the error code and message captured when the page was opened.
 */
package app.login.flow2;

import android.app.Activity;
import android.content.Intent;

import com.velbeno.login.util.LoginPageLauncher;

import java.util.Objects;

import callback.LoginResultCallback;
import login.flow2.LoginSwitches;
import app.loginlog.LoginStatusLogger;
import app.login.model.LoginForm;
import loginparams.LoginParams;
import model.LoginResponse;
import account.prefs.AccountPreferences;
import activityresult.ActivityResultListener;

public final class CaptchaResetResultListener implements ActivityResultListener {
    public final LoginPresenter presenter;
    public final LoginResponse response;
    public final LoginForm loginParams;
    public final LoginParams loginContext;
    public final LoginResultCallback resultCallback;
    /**
     * This code and the message below come from the original failure and are used only when the
     * page does not return RESULT_OK.
     */
    public final int errorCode;
    public final String errorMessage;

    public CaptchaResetResultListener(LoginPresenter loginPresenter, LoginResponse loginResponse, LoginForm loginForm, LoginParams loginParams, LoginResultCallback loginResultCallback, int errorCode, String errorMessage) {
        this.presenter = loginPresenter;
        this.response = loginResponse;
        this.loginParams = loginForm;
        this.loginContext = loginParams;
        this.resultCallback = loginResultCallback;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override // result.ActivityResultListener
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        LoginPresenter loginPresenter = this.presenter;
        LoginResponse loginResponse = this.response;
        LoginForm loginForm = this.loginParams;
        LoginParams loginParams = this.loginContext;
        LoginResultCallback loginResultCallback = this.resultCallback;
        int errorCode = this.errorCode;
        String errorMessage = this.errorMessage;
        Objects.requireNonNull(loginPresenter);
        if (resultCode == Activity.RESULT_OK) {
            LoginStatusLogger.logVerifyCodeResult(true, 1);
            AccountPreferences.setLastThirdPlatform(12);
            Intent resultIntent = new Intent();
            resultIntent.putExtra("platform", "phone");
            resultIntent.putExtra("response", loginResponse);
            // The result is set before any finish, so it is in place whether the activity finishes
            // here or later in CaptchaResetFinishListener.
            loginPresenter.getActivity().setResult(Activity.RESULT_OK, resultIntent);
            // Unlike CaptchaLoginConsumer, this checks the returned intent for null rather than
            // the response.
            if (loginPresenter.wrongPasswordCount >= 2 && intent != null && !LoginSwitches.isAutoLoginEnabled()) {
                LoginPageLauncher launcher = LoginPageLauncher.Companion.create(LoginPageLauncher.LoginType.CAPTCHA_RESET_PASSWORD);
                launcher.setActivity(loginPresenter.getActivity());
                launcher.setIntentFiller(new CaptchaCodeRetryIntentFiller(loginForm));
                launcher.setRequestCode(8197);
                launcher.setLoginParams(loginParams);
                launcher.setResultListener(new CaptchaResetFinishListener(loginPresenter, loginResultCallback, loginResponse));
                launcher.launch();
                return;
            }
            loginPresenter.getActivity().finish();
            loginResultCallback.onSuccess(loginResponse);
            return;
        }
        loginResultCallback.onError(errorCode, errorMessage);
    }
}
