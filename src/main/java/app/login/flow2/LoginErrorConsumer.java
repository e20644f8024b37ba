/*
 * Handles failures of the password login started by LoginPresenter.loginWithPassword. Server
 * errors are logged and passed to onCaptchaError, then routed by code. Code 110 counts wrong
 * passwords and may offer code login, 706 retries with doubleCheck, 711 opens account selection
 * and 1190 starts trust-device verification. Codes 706, 711 and 1190 return after their branch,
 * and most other paths end in LoginErrorHandler.
 */
package app.login.flow2;

import android.app.Activity;
import android.app.Application;

import com.kwai.framework.network.exception.AntispamException;
import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.velbeno.login.util.LoginErrorHandler;
import com.velbeno.login.util.LoginPageLauncher;
import com.velbeno.retrofit.model.KwaiException;

import java.util.Objects;

import appcontext.AppContextHolder;
import logincallback.LoginActionListener;
import app.login8.AccountLogger;
import app.loginlog.LoginStatusLogger;
import app.login.model.LoginForm;
import loginparams.LoginParams;
import loginmodel.LoginHelperConfig;
import model.LoginResponse;
import login.ui.LoginService;
import plugin3.ServiceLocator;
import app.popup.dialog.PopupDialog;
import app.popup.dialog.PopupDialogs;
import app.rx.Consumer2;
import util.text2.StringUtils;
import util.ThreadUtils;

/**
 * Error handler for password login. Loading is always hidden first. Each KwaiException code then
 * picks a branch. Antispam errors and code 20122 stop after the report; other errors that reach
 * the end show their message to the user.
 */
public final class LoginErrorConsumer implements Consumer2 {
    public final LoginPresenter presenter;
    public final LoginActionListener callback;
    public final LoginForm loginParams;
    public final LoginParams loginContext;

    public LoginErrorConsumer(LoginPresenter loginPresenter, LoginActionListener loginActionListener, LoginForm loginForm, LoginParams loginParams) {
        this.presenter = loginPresenter;
        this.callback = loginActionListener;
        this.loginParams = loginForm;
        this.loginContext = loginParams;
    }

    @Override // app.rx.Consumer2
    public final void accept(Object obj) {
        LoginPresenter loginPresenter = this.presenter;
        LoginActionListener loginActionListener = this.callback;
        LoginForm loginForm = this.loginParams;
        LoginParams loginParams = this.loginContext;
        Throwable th = (Throwable) obj;
        Objects.requireNonNull(loginPresenter);
        // Progress is dismissed before any branch, including the ones that return early.
        loginActionListener.onDismissProgress();
        if (th instanceof KwaiException) {
            KwaiException kwaiException = (KwaiException) th;
            int i = kwaiException.mErrorCode;
            String message = kwaiException.mErrorMessage;
            LoginStatusLogger.logPasswordLoginError(i);
            // Every server error reaches onCaptchaError before any code-specific handling.
            loginActionListener.onCaptchaError(i, message);
            // The reply body is read as a LoginResponse; branches 110, 711 and 1190 read fields
            // from it.
            LoginResponse loginResponse = (LoginResponse) kwaiException.mResponse.body();
            if (i == 110) {
                if (loginForm.mCurrentPhoneInput) {
                    // Only wrong passwords typed for a phone account are counted; email attempts
                    // leave the count as it is.
                    loginPresenter.wrongPasswordCount++;
                }
                // The threshold comes from the server reply. Example: with mPsdErrorCount 3 and
                // phone input, the first two code-110 replies post onPhoneLoginFailed and the
                // third shows the code-login dialog.
                if (loginPresenter.wrongPasswordCount >= loginResponse.mPsdErrorCount && loginForm.mCurrentPhoneInput) {
                    // too many wrong passwords: offer login by verification code
                    if (!PatchProxy.applyVoid(null, LoginStatusLogger.class, "11")) {
                        // This is written to the account log only when the proxy call before it
                        // returns false.
                        AccountLogger.log("\u8fde\u7eed\u8f93\u9519\u5bc6\u78012\u6b21\uff0c\u5c1d\u8bd5\u7528\u9a8c\u8bc1\u7801\u767b\u5f55",
                                "\u5e10\u53f7\u65e5\u5fd7");
                    }
                    // When this proxy call returns false, the listener switches to code login and
                    // a two-button dialog is shown. Confirm goes to ConfirmDialogListener and
                    // cancel to CancelDialogListener.
                    if (!PatchProxy.applyVoidOneRefs(loginActionListener, loginPresenter, LoginPresenter.class, "8")) {
                        loginActionListener.onSwitchAuthCodeLogin();
                        PopupDialog.Builder builder = new PopupDialog.Builder(loginPresenter.getActivity());
                        builder.setContentResId(2131767549);
                        builder.setPositiveTextResId(2131756226);
                        builder.setNegativeTextResId(R.string.cancel);
                        builder.setPositiveListener(new ConfirmDialogListener(loginActionListener));
                        builder.setNegativeListener(new CancelDialogListener(loginActionListener));
                        PopupDialogs.show(builder);
                    }
                } else {
                    // Below the threshold, the failure is delivered on the UI thread. Both
                    // code-110 branches then fall through to LoginErrorHandler.
                    ThreadUtils.runOnUiThread(new ErrorCallbackRunnable(loginActionListener, i, message));
                }
            } else if (i == 706) {
                // Code 706 repeats the login with doubleCheck true, which selects step 8 or 9.
                // Another 706 on that retry repeats it again.
                loginPresenter.loginWithPassword(true, loginForm, loginParams, loginActionListener);
                return;
            } else if (i == 711) {
                // If the reply has no mobile, the form's country code and phone are joined
                // instead. Example: +1 and 5550100 give +15550100.
                String fullPhone = StringUtils.isEmpty(loginResponse.mMobile) ? loginForm.mCountryCode + loginForm.mLoginPhoneAccount : loginResponse.mMobileCountryCode + loginResponse.mMobile;
                LoginPageLauncher launcher = LoginPageLauncher.Companion.create(LoginPageLauncher.LoginType.MULTI_LOGIN_ACCOUNT_SELECT);
                launcher.setActivity(loginPresenter.getActivity());
                launcher.setIntentFiller(new MultiAccountIntentFiller(loginResponse, loginParams, fullPhone));
                launcher.setLoginParams(loginParams);
                launcher.setRequestCode(8198);
                // The page's result goes to PhoneLoginResultListener, which acts only on
                // RESULT_OK.
                launcher.setResultListener(new PhoneLoginResultListener(loginActionListener));
                launcher.launch();
                return;
            } else if (i != 1190) {
                if (i == 20122) {
                    return;
                }
            } else {
                String phoneNumber = StringUtils.isEmpty(loginResponse.mMobile) ? loginForm.mCountryCode + loginForm.mLoginPhoneAccount : loginResponse.mMobileCountryCode + loginResponse.mMobile;
                // A missing token or user id is sent as an empty string rather than null.
                String trustDeviceToken = StringUtils.isEmpty(loginResponse.mVerifyTrustDeviceToken) ? "" : loginResponse.mVerifyTrustDeviceToken;
                String userId = StringUtils.isEmpty(loginResponse.mUserId) ? "" : loginResponse.mUserId;
                LoginService loginService = (LoginService) ServiceLocator.get(-1712118428);
                Activity activity = loginPresenter.getActivity();
                LoginHelperConfig.Builder paramsBuilder = new LoginHelperConfig.Builder();
                paramsBuilder.setPhoneNumber(phoneNumber);
                paramsBuilder.setPhoneLocked(true);
                paramsBuilder.setTrustDeviceToken(trustDeviceToken);
                paramsBuilder.setUserId(userId);
                paramsBuilder.setShowPhone(true);
                // The verification helper is set up with the phone locked and shown, verify type
                // 3, a result requested and source 1.
                paramsBuilder.setVerifyType(3);
                paramsBuilder.setNeedResult(true);
                paramsBuilder.setSource(1);
                // The helper runs with request code 4 and reports to TrustDeviceVerifyCallback,
                // which receives the presenter, listener, form and params.
                loginService.createBindHelper(activity, paramsBuilder.build()).setRequestCode(4).setCallback(new TrustDeviceVerifyCallback(loginPresenter, loginActionListener, loginForm, loginParams)).start();
                return;
            }
        } else if (th instanceof AntispamException) {
            return;
        }
        Application application = AppContextHolder.application;
        // Reached by code 110 after either of its branches, by unlisted codes, and by throwables
        // that are neither server errors nor antispam errors.
        LoginErrorHandler.handle(th);
    }
}
