/*
 * Runs the phone login form in two modes, verification code and password. State streams are
 * injected in readArguments and subscribed in onBind, and updateConfirmEnabled combines
 * passwordMode, inputValid, passwordEmpty and codeLength to enable confirm. A confirm tap reaches
 * onConfirmClicked, which starts either the password request (progress dialog, LoginFlowCallback)
 * or the phone verify request (inline spinner, LoginCheckConsumer and LoginErrorConsumer). onBind
 * uses fields set by readArguments and doBindView, so both must have run before it.
 */
package app.login.phone;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.kuaishou.weapon.i.WeaponHI;
import com.kwai.ksquan.R;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.fragment.ProgressFragment;
import com.velbeno.login.userlogin.fragment.LoginFragment;
import com.velbeno.login.util.LoginPageLauncher;

import account.AccountConstants;
import config.ConfigProvider;
import app.login.flow.UrlHelper;
import model.LoginResponse;
import app.login.flow2.LoginPresenter;
import callback.LoginResultCallback;
import app.login.callback.LoginCallback;
import logincallback.PasswordLoginCallback;
import app.login.model.LoginForm;
import login.flow2.LoginSwitches;
import app.loginlog.LoginEventLogger;
import app.loginlog.LoginPageEventLogger;
import loginparams.LoginParams;
import account.prefs.AccountPreferences;
import subjects.StateSubject;
import toast.ToastUtils;
import util.text2.StringUtils;
import utility.ViewBinder;
import util.ViewUtils;

/**
 * 手机登录/密码登录的UI和表单
 */
public class LoginFormPresenter extends LoginPresenter {

    /**
     * Views filled by doBindView; they are null until it runs.
     */
    public TextView countryCodeView;
    public EditText phoneEditText;
    public EditText captchaEditText;
    public EditText passwordEditText;
    public View confirmButton;
    public TextView confirmButtonText;
    public Switch showPasswordButton;
    public LottieAnimationView confirmProgressBar;

    public LoginFragment loginFragment;
    public LoginParams loginPageParams;

    /**
     * Starts false and is not assigned in this class. Until other code sets it, onConfirmClicked
     * shows the toast and updateConfirmEnabled keeps confirm disabled.
     */
    public boolean inputValid;

    /**
     * 是否为密码登录模式
     */
    public boolean  passwordMode = false;

    /**
     * 是初始状态
     */
    public boolean initialized = true;

    /**
     * 在密码登录模式
     */
    public StateSubject<Boolean> passwordLoginState;

    /**
     * 手机号已合法
     */
    public StateSubject<Boolean> phoneLegalState;

    /**
     * 密码为空
     */
    public StateSubject<Boolean> passwordEmptyState;

    /**
     * 验证码长度
     */
    public StateSubject<Integer> verifyCodeEmptyState;

    /**
     * 用户登录失败了
     */
    public StateSubject<Boolean> loginFailedState;

    /**
     * 密码为空
     */
    public boolean passwordEmpty;

    /**
     * 验证码长度
     */
    public int codeLength;

    /**
     * Created on the first showProgressDialog and reused; onUnbind drops it, so the next bind
     * makes a new one.
     */
    public ProgressFragment progressFragment;
    public UrlHelper loadingAnimationHelper = new UrlHelper();

    /**
     * 手机登录的回调
     */
    public LoginResultCallback phoneLoginCallback = new LoginResultCallback() {

        // Logs with loginFragment's content package, then hides the spinner; no state stream is
        // touched.
        @Override
        public void onCancel() {
            LoginEventLogger.logLoginResultDefault(loginFragment.getContentPackage(), true, 9, 0, "", 2, loginFragment, loginPageParams);
            hideConfirmLoading();
        }

        @Override
        public void onLoginSuccess(LoginResponse loginResponse) {
            LoginPageEventLogger.INSTANCE.logLoginResult(true, "phone");
            LoginEventLogger.logLoginResultDefault(loginFragment.buildLoginContentPackage(loginResponse, null), true, 7, 0, "", 2, loginFragment, loginPageParams);
            hideConfirmLoading();
            onLoginStart();
            AccountPreferences.setLastThirdPlatform(12);
            loginFragment.handleLoginSuccess(loginResponse, false , false);
        }

        @Override
        public void onPhoneLoginFailed(int resultCode, String errorMsg) {
            LoginPageEventLogger.INSTANCE.logLoginResult(false, "phone");
            LoginEventLogger.logLoginResultDefault(loginFragment.getContentPackage(), true, 8, resultCode, errorMsg, 2, loginFragment, loginPageParams);
            // loginFailedState is optional in readArguments, hence the null check.
            if (loginFailedState != null) {
                loginFailedState.onNext(true);
            }
            hideConfirmLoading();
            ViewUtils.showSoftInput(getContext(), captchaEditText, true);
        }
    };

    /**
     * Answers the register step run for numbers that cannot log in; it ends like a phone login.
     */
    public LoginCallback verifyCallback = new LoginCallback() {
        @Override
        public void onSuccess(LoginResponse response) {
            phoneLoginCallback.onSuccess(response);
        }

        @Override
        public void onFailure(int errorCode, String errorMessage) {
            phoneLoginCallback.onError(errorCode, errorMessage);
        }

        // The reason code is dropped, because phoneLoginCallback.onCancel takes none.
        @Override
        public void onCancel(int reason) {
            phoneLoginCallback.onCancel();
        }
    };

    /**
     * On success, this callback saves the country code and phone typed in the form, then routes
     * through handleLoginResult with needRegisterUserInfo true.
     */
    public PasswordLoginCallback passwordLoginCallback = new PasswordLoginCallback() {

        @Override
        public void onCancel() {
            hideConfirmLoading();
            ViewUtils.showSoftInput(getContext(), captchaEditText, true);
        }

        @Override
        public void onLoginSuccess(LoginResponse loginResponse) {
            LoginEventLogger.logLoginResultDefault(loginFragment.buildLoginContentPackage(null, loginResponse), false, 7, 0, "", 2,  loginFragment, loginPageParams);
            hideConfirmLoading();
            // Country code and phone are read from the views at callback time and stored only on
            // success.
            AccountConstants.setCountryCode(StringUtils.textOf(countryCodeView).toString());
            AccountConstants.setPhoneNumber(StringUtils.textOfEditText(phoneEditText).toString());
            AccountPreferences.setLastThirdPlatform(12);
            // Passes a null response with needRegisterUserInfo true, so handleLoginResult opens
            // the register-info page unless one of its switches says otherwise.
            handleLoginResult(null, false , true);
        }

        @Override
        public void onLoginFailed(int resultCode, String errorMsg) {
            LoginEventLogger.logLoginResultDefault(loginFragment.getContentPackage(), false, 8, resultCode, errorMsg,  2,  loginFragment, loginPageParams);
            if (loginFailedState != null) {
                loginFailedState.onNext(true);
            }
            hideConfirmLoading();
            ViewUtils.showSoftInput(getContext(), captchaEditText, true);
        }
    };

    @Override
    public void readArguments() {
        super.readArguments();
        // LOGIN_PAGE_PARAMS and FRAGMENT are required. The five state streams are optional and may
        // stay null, and every use of them in this class checks for that.
        loginPageParams = (LoginParams) injectRequired("LOGIN_PAGE_PARAMS");
        passwordLoginState = (StateSubject<Boolean>) injectOptional("KEY_IS_PASSWORD_LOGIN");
        phoneLegalState = (StateSubject<Boolean>) injectOptional("KEY_IS_INPUT_PHONE_ELEGAL");
        passwordEmptyState = (StateSubject<Boolean>) injectOptional("KEY_IS_USER_INPUT_PASSWORD_EMPTY");
        verifyCodeEmptyState = (StateSubject<Integer>) injectOptional("KEY_IS_USER_INPUT_VERIFY_CODE_EMPTY");
        loginFailedState = (StateSubject<Boolean>) injectOptional("KEY_WAS_USER_LOGIN_FAILED");
        loginFragment = (LoginFragment) injectRequired("FRAGMENT");
    }

    /**
     * Empty hook run before a login result is handed on; being public and non-final, subclasses
     * can override it.
     */
    public void onLoginStart() {

    }

    @Override
    public void onBind() {
        // Falls back to a default LoginParams when the injected one is null, so the callbacks and
        // the launcher receive a non-null object after bind.
        if (loginPageParams == null) {
            loginPageParams = new LoginParams();
        }
        subscribeStates();

        // Confirm starts disabled. Only updateConfirmEnabled, dismissProgressDialog and
        // hideConfirmLoading turn it back on.
        setConfirmEnabled(false);
        confirmButton.setOnClickListener(new LoginButtonClickListener(this));
        WeaponHI.t(16);
    }

    @Override
    public void doBindView(View view) {
        super.doBindView(view);
        countryCodeView = (TextView) ViewBinder.findView(view, R.id.country_code);
        phoneEditText = (EditText) ViewBinder.findView(view, R.id.phone_et);
        captchaEditText = (EditText) ViewBinder.findView(view, R.id.captcha_code_et);
        passwordEditText = (EditText) ViewBinder.findView(view, R.id.password_et);
        confirmButton = ViewBinder.findView(view, R.id.confirm_btn);
        confirmButtonText = (TextView) ViewBinder.findView(view, R.id.confirm_btn_text);
        showPasswordButton = (Switch) ViewBinder.findView(view, R.id.show_psd_btn);
        confirmProgressBar = (LottieAnimationView) ViewBinder.findView(view, R.id.confirm_progress_bar);
    }

    public void subscribeStates() {
        if (passwordLoginState != null) {
            // Password-mode changes go to onPasswordModeChanged; the other three streams go to
            // listener objects that hold this presenter.
            autoDispose(passwordLoginState.subscribe(this::onPasswordModeChanged));
        }
        if (phoneLegalState != null) {
            autoDispose(phoneLegalState.subscribe(new LoginStateListener(this)));
        }
        if (passwordEmptyState != null) {
            autoDispose(passwordEmptyState.subscribe(new LoginFlagListener(this)));
        }
        if (verifyCodeEmptyState != null) {
            autoDispose(verifyCodeEmptyState.subscribe(new LoginCodeHandler(this)));
        }
    }

    /**
     * The button and its label are switched together so their enabled states match.
     */
    public void setConfirmEnabled(boolean isEnabled) {
        confirmButton.setEnabled(isEnabled);
        confirmButtonText.setEnabled(isEnabled);
    }

    @Override
    public void onUnbind() {
        progressFragment = null;
    }

    public void onConfirmClicked() {
        // For example, with inputValid false a tap shows a toast and no request starts, in either
        // mode.
        if (!inputValid) {
            ToastUtils.show(2131821822, 2131773263);
            return;
        }
        if (passwordMode) {
            loginWithPassword();
        }else {
            loginWithPhone();
        }
        WeaponHI.t(1000);
    }

    /**
     * Password path: blocks the screen with a ProgressFragment, then sends the form built below.
     * LoginFlowCallback reports back and closes the dialog through onDismissProgress.
     */
    private void loginWithPassword() {
        showProgressDialog();
        loginWithPassword(false, buildPhonePasswordLoginRequest() , loginPageParams, new LoginFlowCallback(this));
    }

    private LoginForm buildPhonePasswordLoginRequest() {
        LoginForm form = new LoginForm();
        form.mCountryCode = countryCodeView.getText().toString();
        form.mLoginPassword = passwordEditText.getText().toString();
        form.mLoginPhoneAccount = phoneEditText.getText().toString();
        form.mCurrentPhoneInput = true;
        return form;
    }

    public final LoginForm buildPhoneCaptchaLoginRequest() {
        LoginForm form = new LoginForm();
        // Only the code is trimmed; the country code and phone are sent as typed.
        form.mVerifyCode = StringUtils.trim(captchaEditText.getText().toString());
        form.mCountryCode = countryCodeView.getText().toString();
        form.mLoginPhoneAccount = phoneEditText.getText().toString();
        return form;
    }

    /**
     * Phone path: shows the inline spinner and asks requestVerifyState about this country code and
     * phone. LoginCheckConsumer handles the answer and LoginErrorConsumer handles any error.
     */
    public void loginWithPhone() {
        showConfirmLoading();
        String countryCode = countryCodeView.getText().toString();
        String phone = phoneEditText.getText().toString();
        requestVerifyState(countryCode, phone).subscribe(new LoginCheckConsumer(this),
                new LoginErrorConsumer(this));
    }

    public void showProgressDialog() {
        if (progressFragment == null) {
            progressFragment = new ProgressFragment();
        }
        // The cast requires a GifshowActivity host, and the fragment is always shown under the tag
        // password_login.
        progressFragment.show(((GifshowActivity) getActivity()).getSupportFragmentManager(), "password_login");
        setConfirmEnabled(false);
    }

    /**
     * Confirm is re-enabled even when no dialog was ever shown.
     */
    public void dismissProgressDialog() {
        if (progressFragment != null) {
            progressFragment.dismiss();
        }
        setConfirmEnabled(true);
    }

    /**
     * 显示LoginBtn转圈动画状态
     */
    public void showConfirmLoading() {
        // The animation URL comes from UrlHelper.getUrl(2) and is loaded, played and made visible.
        // Confirm is disabled so another tap cannot start a second request.
        String url = loadingAnimationHelper.getUrl(2);
        confirmProgressBar.setAnimationFromUrl(url);
        confirmProgressBar.playAnimation();
        confirmProgressBar.setVisibility(View.VISIBLE);
        setConfirmEnabled(false);
    }

    public void hideConfirmLoading() {
        // Re-enables confirm without re-checking the input through updateConfirmEnabled.
        confirmProgressBar.setVisibility(View.GONE);
        setConfirmEnabled(true);
    }

    public void handleLoginResult(LoginResponse loginResponse, boolean checkProtocolIfNeeded, boolean needRegisterUserInfo) {
        onLoginStart();
        // Takes the direct path when no register info is needed, when register info is switched
        // off, or when phone verification is on. For example, passwordLoginCallback passes
        // needRegisterUserInfo true, so with both switches off it opens the register-info page
        // instead.
        if (!needRegisterUserInfo || ConfigProvider.isRegisterUserInfoDisabled() || LoginSwitches.isPhoneVerifyEnabled()) {
            loginFragment.handleLoginSuccess(loginResponse, checkProtocolIfNeeded, needRegisterUserInfo);
        } else {
            // 需要先补充注册信息, 再完成登录
            LoginPageLauncher launcher = LoginPageLauncher.Companion.create(LoginPageLauncher.LoginType.REGISTER_USER_INFO_SETTING);
            launcher.setContext(getContext());
            launcher.setLoginParams(loginPageParams);
            // The launcher carries this presenter through PhotoExtraBinder, uses request code 260,
            // and gives the result listener the original response and both flags.
            launcher.setExtrasBinder(new PhotoExtraBinder(this));
            launcher.setRequestCode(260);
            // The full class name is needed because callback.LoginResultCallback is imported under
            // the same simple name.
            launcher.setResultListener(new app.login.phone.LoginResultCallback(this, loginResponse, checkProtocolIfNeeded, needRegisterUserInfo));
            launcher.launch();
        }
    }

    public void onPasswordModeChanged(boolean isPasswordMode) {
        // Called from passwordLoginState; stores the mode and recomputes confirm at once.
        this.passwordMode = isPasswordMode;
        updateConfirmEnabled();
    }

    public final void updateConfirmEnabled() {
        // Password mode needs inputValid and a non-empty password; code mode needs inputValid and
        // codeLength exactly 6. For example, codeLength 5 or 7 keeps confirm disabled, because any
        // unmet case falls through to the disable at the end.
        if (passwordMode) {
            if (inputValid && !passwordEmpty) {
                setConfirmEnabled(true);
                return;
            }
        } else if (inputValid && codeLength == 6) {
            setConfirmEnabled(true);
            return;
        }
        setConfirmEnabled(false);
    }

}
