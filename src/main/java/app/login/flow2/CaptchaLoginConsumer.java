/*
 * Handles a successful verification-code login from LoginPresenter.loginWithPhoneCode. It logs the
 * success and then either reports the response at once or first opens the reset-password page.
 * That happens after repeated wrong passwords, and success is then reported through
 * CaptchaResetResultCallback when the page returns.
 */
package app.login.flow2;

import com.velbeno.login.util.LoginPageLauncher;

import java.util.Objects;

import callback.LoginResultCallback;
import login.flow2.LoginSwitches;
import app.loginlog.LoginStatusLogger;
import app.login.model.LoginForm;
import loginparams.LoginParams;
import model.LoginResponse;
import app.rx.Consumer2;

public final class CaptchaLoginConsumer implements Consumer2 {
    public final LoginPresenter presenter;
    public final LoginForm loginParams;
    public final LoginParams loginContext;
    public final LoginResultCallback resultCallback;

    public CaptchaLoginConsumer(LoginPresenter loginPresenter, LoginForm loginForm, LoginParams loginParams, LoginResultCallback resultCallback) {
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
        LoginResponse loginResponse = (LoginResponse) obj;
        Objects.requireNonNull(loginPresenter);
        LoginStatusLogger.logVerifyCodeResult(true, 1);
        // Example: with wrongPasswordCount 2, a non-null response and auto login off, the reset
        // page opens. With a count of 1, the response goes straight to onSuccess.
        if (loginPresenter.wrongPasswordCount >= 2 && loginResponse != null && !LoginSwitches.isAutoLoginEnabled()) {
            LoginPageLauncher launcher = LoginPageLauncher.Companion.create(LoginPageLauncher.LoginType.CAPTCHA_RESET_PASSWORD);
            launcher.setActivity(loginPresenter.getActivity());
            launcher.setIntentFiller(new CaptchaCodeIntentFiller(loginForm));
            // CaptchaResetResultCallback checks for request code 8197 before it sets the activity
            // result and finishes.
            launcher.setRequestCode(8197);
            launcher.setLoginParams(loginParams);
            launcher.setResultListener(new CaptchaResetResultCallback(loginPresenter, resultCallback, loginResponse));
            launcher.launch();
            // Returning here leaves success reporting to the page's result listener.
            return;
        }
        resultCallback.onSuccess(loginResponse);
    }
}
