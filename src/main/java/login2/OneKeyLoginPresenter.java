/*
 * Presenter for the one-click login button on a login page. Clicks go through LoginClickListener,
 * which calls startOneKeyLogin once the protocol is accepted. That method swaps the button for a
 * loading animation, logs the click and requests the phone-number flow step, whose errors
 * LoginErrorHandler turns into callback results. The anonymous LoginCallback then reports the
 * outcome and either continues to postLogin, finishes the activity with RESULT_OK, or restores the
 * button for another try. doBindView must run before onBind and startOneKeyLogin, which use the
 * bound views.
 */
package login2;

import android.app.Activity;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.ksquan.R;
import com.kwai.library.widget.gravityeffect.KwaiGravityEffectButton;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.fragment.ProgressFragment;
import com.velbeno.login.userlogin.fragment.LoginFragment;
import com.velbeno.login.util.LoginErrorChecker;
import com.velbeno.login.util.LoginPageLauncher;

import account.prefs.AccountPreferences;

import app.base2.JsonBuilder;
import app.log.EventLogger;
import app.login.flow.UrlHelper;
import app.login.flow2.LoginUtils;
import app.loginlog.LoginResultReporter;

import loginparams.LoginParams;

import config.ConfigProvider;

import login.flow2.LoginSwitches;

import app.login.callback.LoginCallback;

import model.LoginResponse;

import flowstep.FlowSteps;

import utility.ViewBinder;

import java.util.HashMap;

public class OneKeyLoginPresenter extends LoginUtils {

    /**
     * Optional injection, so this may be null; the logging steps in startOneKeyLogin check it
     * before use.
     */
    public LoginFragment loginFragment;
    public LoginParams loginParams;

    public ProgressFragment progressFragment;
    public KwaiGravityEffectButton loginButton;

    public LottieAnimationView loadingView;
    /**
     * Source of the loading animation URL used by showLoadingView.
     */
    public UrlHelper animationResources;

    public boolean loginEnabled;

    public OneKeyLoginPresenter() {
        if (PatchProxy.applyVoid(this, OneKeyLoginPresenter.class, "1")) {
            return;
        }
        animationResources = new UrlHelper();
    }

    @Override
    public void doInject() {
        if (PatchProxy.applyVoid(this, OneKeyLoginPresenter.class, "2")) {
            return;
        }
        super.doInject();
        loginFragment = (LoginFragment) injectOptional("FRAGMENT");
        loginParams = (LoginParams) inject("LOGIN_PAGE_PARAMS");
    }

    @Override
    public void onBind() {
        if (PatchProxy.applyVoid(this, OneKeyLoginPresenter.class, "4")) {
            return;
        }
        initLoginButton();
    }

    protected void initLoginButton() {
        if (PatchProxy.applyVoid(this, OneKeyLoginPresenter.class, "5")) {
            return;
        }

        // Called from onBind, so loginButton must already be set by doBindView.
        loginButton.setOnClickListener(new LoginClickListener(this));
    }

    public void startOneKeyLogin() {
        if (PatchProxy.applyVoid(this, OneKeyLoginPresenter.class, "6")) {
            return;
        }
        // Disables the button while the request runs, so further taps cannot start a second login
        // until resetLoginButton enables it again.
        showLoadingView();
        if (!PatchProxy.applyVoid(this, OneKeyLoginPresenter.class, "10")) {
            if (loginFragment != null) {
                ClientContent.ContentPackage contentPackage = loginFragment.getContentPackage();
                LoginFragment fragment = loginFragment;
                // The click is logged only when loginFragment exists and these PatchProxy checks
                // return false. It records element LOGIN_BUTTON with login_mode ONE_CLICK.
                if (!PatchProxy.applyVoidTwoRefs(contentPackage, fragment, null, LoginResultReporter.class, "1")) {
                    ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
                    elementPackage.action2 = "LOGIN_BUTTON";
                    JsonBuilder builder = JsonBuilder.create();
                    builder.add("login_mode", "ONE_CLICK");
                    elementPackage.params = builder.build();
                    EventLogger.logClick("3116809", fragment, 1, elementPackage, contentPackage, null);
                }
            }
        }
        // Stage 1 is reported before the request; the callback below then reports 7 on success or
        // 8 on failure, and nothing on cancel.
        LoginResultReporter.reportOneClickLoginStart(1);

        fetchPhoneNumber(loginFragment, getActivity(), loginParams, new LoginCallback() {

            @Override
            public void onSuccess(LoginResponse response) {
                if (PatchProxy.applyVoidOneRefs(response, this, getClass(), "2")) {
                    return;
                }
                // The success path reports result code 7. With a null response the one-click
                // result is not reported, and the activity just finishes with RESULT_OK.
                LoginResultReporter.reportLoginOrSignupResult(response, 0, "", 7, ((GifshowActivity) getActivity()).getUrl(), loginParams);
                LoginResultReporter.reportOneClickLoginStart(7);
                if (response != null) {
                    if (loginFragment != null) {
                        LoginResultReporter.reportOneClickLoginResult(loginFragment.getContentPackage(), 7, "");
                    }
                    AccountPreferences.setLastThirdPlatform(13);
                    // A non-null response does not reset the button; the page stays in its loading
                    // state while postLogin continues.
                    postLogin(response, response.mIsNewThirdPlatformUser);
                } else {
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                if (PatchProxy.applyVoidIntObject(getClass(), "1", this, errorCode, errorMessage)) {
                    return;
                }
                if (loginFragment != null) {
                    LoginResultReporter.reportOneClickLoginResult(loginFragment.getContentPackage(), 8, errorMessage);
                }
                LoginResultReporter.reportOneClickLoginStart(8);
                LoginResultReporter.reportLoginOrSignupResult((LoginResponse) null, errorCode, errorMessage, 8, ((GifshowActivity) getActivity()).getUrl(), loginParams);
                resetLoginButton();
                // Error codes that LoginErrorChecker says to ignore leave the user on the page
                // with a usable button; all other codes finish the activity with RESULT_OK.
                if (LoginErrorChecker.shouldIgnore(errorCode)) {
                    return;
                }
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }

            @Override
            public void onCancel(int reason) {
                if (PatchProxy.applyVoidInt(getClass(), "3", this, reason)) {
                    return;
                }
                if (loginFragment != null) {
                    LoginResultReporter.reportOneClickLoginResult(loginFragment.getContentPackage(), 9, "");
                }
                // Cancel keeps the page open and only restores the button.
                resetLoginButton();
            }
        });

    }

    protected void showLoadingView() {
        if (PatchProxy.applyVoid(this, OneKeyLoginPresenter.class, "11")) {
            return;
        }
        loadingView.setAnimationFromUrl(animationResources.getUrl(2));
        loadingView.playAnimation();
        loadingView.setVisibility(View.VISIBLE);

        // resetLoginButton reverses each step here and restores the same text resource that
        // doBindView sets.
        loginButton.setText("");
        loginButton.setEnabled(false);
    }

    public void resetLoginButton() {
        if (PatchProxy.applyVoid(this, OneKeyLoginPresenter.class, "12")) {
            return;
        }
        loadingView.cancelAnimation();
        loadingView.setVisibility(View.GONE);
        // Same string resource that doBindView sets, so a reset button reads as it did on first
        // bind.
        loginButton.setText(2131769808);
        loginButton.setEnabled(true);
    }

    @Override
    public void doBindView(View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, OneKeyLoginPresenter.class, "3")) {
            return;
        }
        super.doBindView(view);
        loginButton = (KwaiGravityEffectButton) ViewBinder.bindWidget(view, R.id.btn_onekey_login);
        loadingView = (LottieAnimationView) ViewBinder.bindWidget(view, R.id.login_progress_bar);
        loginButton.setText(2131769808);
    }

    /**
     * First reports stage 1 of the login-or-signup result, then starts the request. The activity
     * must be a GifshowActivity, since it is cast to get its URL.
     */
    public static void fetchPhoneNumber(Object callback, Activity activity, LoginParams loginParams, LoginCallback loginCallback) {
        if (PatchProxy.applyVoidFourRefs(callback, activity, loginParams, loginCallback, null, OneKeyLoginPresenter.class, "7")) {
            return;
        }
        LoginResultReporter.reportLoginOrSignupResult(null, 0, "", 1, ((GifshowActivity) activity).getUrl(), loginParams);
        requestPhoneNumber(activity, loginParams, loginCallback);
    }

    public static void requestPhoneNumber(Activity activity, LoginParams loginParams, LoginCallback callback) {
        if (PatchProxy.applyVoidThreeRefs(activity, loginParams, callback, null, OneKeyLoginPresenter.class, "8")) {
            return;
        }
        // Runs flow step 10 with an empty parameter map. An emitted value goes straight to
        // onSuccess; an error goes to LoginErrorHandler, which calls onFailure or starts phone
        // verification.
        FlowSteps.get(10).execute((GifshowActivity) activity, new HashMap<>())
                .subscribe(response -> {
                    callback.onSuccess(response);
                }, new LoginErrorHandler(activity, callback, loginParams));
    }

    protected void postLogin(LoginResponse response, boolean isNewUser) {
        // Nothing happens for returning users. For new users the info-setting page opens only when
        // the config does not skip it and phone verification is off; it uses request code 260, and
        // RegisterResultCallback handles its result.
        if (!PatchProxy.applyVoidObjectBoolean(OneKeyLoginPresenter.class, "9", this, response, isNewUser) && isNewUser) {
            if (!ConfigProvider.shouldSkipUserInfoSetting() && !LoginSwitches.isPhoneVerifyEnabled()) {
                LoginPageLauncher launcher = LoginPageLauncher.Companion.create(LoginPageLauncher.LoginType.REGISTER_USER_INFO_SETTING);
                launcher.setContext(getContext());
                launcher.setLoginParams(loginParams);
                launcher.setRequestCode(260);
                launcher.setResultListener(new RegisterResultCallback(this, response, isNewUser));
                launcher.start();
            }
        }
    }
}
