/*
 * Presenter for the login page's row of other login options: third-party platforms, mail, phone,
 * one-key phone and app login. doBindView finds the views and routes all seven clicks to
 * onLoginOptionClick, which hides the soft keyboard and branches on the view id. onBindContent
 * sets each button's visibility from loginType, the fragment type, the network state and the
 * installed apps. While registered, the keyboard listener lifts the third-party row above the
 * keyboard and logs keyboard events when the activity's login mode matches loginType. Third-party
 * logins require the agreement checkbox and open the protocol popup first when it is unchecked.
 */
package app.login.phone2;

import io.reactivex.subjects.Subject;

import io.reactivex.Observable;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.fragment.ProgressFragment;
import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.gifshow.widget.HorizontalDivideEquallyLayout;
import com.kwai.llmerchant.login.LLLoginActivity;
import com.velbeno.login.userlogin.fragment.LoginFragment;
import com.velbeno.login.userlogin.fragment.PhoneLoginFragment;
import com.velbeno.login.util.LoginNavigator;
import com.velbeno.login.util.LoginPageLauncher;

import keyboard.KeyboardHelper;
import share.SharePlatforms;
import loginbase.LoginBasePresenter;
import logindialog.DialogParams;
import app.loginlog.LoginEventLogger;
import app.loginlog.ThirdPartyBindLogger;
import loginparams.LoginParams;
import app.login.flow.LoginTypeChecker;
import login.ui.LoginStateListener;
import onekeylogin.LoginDialogs;
import app.base2.PhoneUtils;
import login.flow2.LoginProtocolHelper;
import scheduler.AppSchedulers;
import util.NetworkUtils2;
import utility.ViewBinder;
import util.ViewUtils;

import java.util.concurrent.TimeUnit;

public class LoginOptionsFragment extends LoginBasePresenter {
    public KwaiImageView wechatLoginView;
    public KwaiImageView qqLoginView;
    public KwaiImageView sinaLoginView;
    public KwaiImageView mailLoginView;
    public KwaiImageView phoneLoginView;
    public KwaiImageView phoneOneKeyLoginView;
    public KwaiImageView kwaiAppLoginView;
    public HorizontalDivideEquallyLayout thirdLoginLayout;
    public RelativeLayout confirmButton;
    public KeyboardHelper.Listener keyboardListener;
    public View protocolView;
    /**
     * Defaults to 2 and is replaced by the constructor argument. A value of 2 shows the one-key
     * button and hides the phone button; any other value does the reverse. updateKeyboardState
     * compares it with the activity's login mode.
     */
    public int loginType = 2;
    /**
     * Injected optionally; when present, onBindContent subscribes BooleanResultConsumer to it
     * under autoDispose.
     */
    public Subject<Boolean> resumeSubject;
    public LoginFragment loginFragment;
    public LoginParams loginPageParams;

    @Override
    public void readArguments() {
        if (PatchProxy.applyVoid(this, LoginOptionsFragment.class, "1")) {
            return;
        }
        super.readArguments();
        this.resumeSubject = (Subject) injectOptional("KEY_IS_LOGIN_PAGE_RESUME");
        this.loginFragment = (LoginFragment) inject("FRAGMENT");
        this.loginPageParams = (LoginParams) inject("LOGIN_PAGE_PARAMS");
    }

    @Override
    public void registerKeyboardListener() {
        if (PatchProxy.applyVoid(this, LoginOptionsFragment.class, "4")) {
            return;
        }
        // The listener is kept in a field so that unregisterKeyboardListener can remove the same
        // instance from the window.
        this.keyboardListener = new KeyboardHelper.Listener() {

            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                if (PatchProxy.applyVoidInt(getClass(), "2", this, keyboardHeight)) {
                    return;
                }
                // The row is moved back before the keyboard state is logged; the same order
                // applies on show, with the lift first.
                LoginOptionsFragment.this.resetThirdLoginLayout();
                LoginOptionsFragment.this.updateKeyboardState(false);
            }

            @Override
            public void onKeyboardShown(int keyboardHeight) {
                if (PatchProxy.applyVoidInt(getClass(), "1", this, keyboardHeight)) {
                    return;
                }
                LoginOptionsFragment.this.liftThirdLoginLayout(keyboardHeight);
                LoginOptionsFragment.this.updateKeyboardState(true);
            }
        };
        KeyboardHelper.addListener(getActivity().getWindow(), this.keyboardListener);
    }

    /**
     * Restores the row to its laid-out position; a null layout is skipped.
     */
    private void resetThirdLoginLayout() {
        if (PatchProxy.applyVoid(this, LoginOptionsFragment.class, "6")) {
            return;
        }
        if (this.thirdLoginLayout != null) {
            this.thirdLoginLayout.setTranslationY(0.0f);
        }
    }

    // Shifts the third-party login row up only when it, the protocol view and the keyboard fit on screen.
    private void liftThirdLoginLayout(int keyboardHeight) {
        // Example at density 3, where 6 dp is 18 px: protocol top 1500, height 60, keyboard 800,
        // row 150 gives 1500+60+800+150+18 = 2528, which is not below a 2400 px screen, so nothing
        // moves. With the protocol top at 1300 the sum is 2328 and the row is lifted.
        if (PatchProxy.applyVoidInt(LoginOptionsFragment.class, "5", this, keyboardHeight)) {
            return;
        }
        if (this.protocolView != null && this.thirdLoginLayout != null
                && ViewUtils.getLocationOnScreen(this.protocolView)[1] + this.protocolView.getHeight() + keyboardHeight
                + this.thirdLoginLayout.getHeight() + ViewUtils.dip2px(getContext(), 6.0f)
                < ViewUtils.getScreenHeight(getActivity())) {
            // The shift is the keyboard height less 4 dp; for example, an 800 px keyboard at
            // density 3 gives -800+12 = -788 px.
            this.thirdLoginLayout.setTranslationY(-keyboardHeight + ViewUtils.dip2px(getContext(), 4.0f));
        }
    }

    @Override
    public void unregisterKeyboardListener() {
        if (PatchProxy.applyVoid(this, LoginOptionsFragment.class, "8")) {
            return;
        }
        // Removes the listener saved by registerKeyboardListener from the same window.
        KeyboardHelper.removeListener(getActivity().getWindow(), this.keyboardListener);
    }

    public final void updateLoginButtonVisibility() {
        if (PatchProxy.applyVoid(this, LoginOptionsFragment.class, "11")) {
            return;
        }
        // Visibility is recomputed on each call, so a later call picks up apps installed or
        // removed in the meantime.
        this.qqLoginView.setVisibility(SharePlatforms.isQqInstalled(getActivity()) ? View.VISIBLE : View.GONE);
        this.wechatLoginView.setVisibility(SharePlatforms.isWeChatInstalled(getActivity()) ? View.VISIBLE : View.GONE);
        this.sinaLoginView.setVisibility(SharePlatforms.isSinaInstalled(getActivity()) ? View.VISIBLE : View.GONE);
        // App login visibility comes from LoginTypeChecker and the page params, not from an
        // installed-app check.
        this.kwaiAppLoginView.setVisibility(LoginTypeChecker.isKwaiAppLoginEnabled(getActivity(), this.loginPageParams) ? View.VISIBLE : View.GONE);
        this.kwaiAppLoginView.setPlaceHolderImage(2131232886);
    }

    /**
     * Opens the one-key phone login page as coming from the phone/mail page. It uses
     * AnimationIntentConfigurer's animations and request code 0, and sends the result to
     * FragmentResultFinishCallback.
     */
    public final void launchOneKeyLogin() {
        if (PatchProxy.applyVoid(this, LoginOptionsFragment.class, "15")) {
            return;
        }
        LoginPageLauncher launcher = LoginPageLauncher.Companion.create(LoginPageLauncher.LoginType.PHONE_ONE_KEY_V4_LOGIN);
        launcher.setActivity(getActivity());
        // setFromPage returns the launcher on which the rest of the chain is configured and
        // launched.
        LoginPageLauncher fromPageLauncher = launcher.setFromPage(LoginPageLauncher.FromPage.PHONE_MAIL_LOGIN);
        fromPageLauncher.setIntentConfigurer(AnimationIntentConfigurer.INSTANCE);
        fromPageLauncher.setLoginParams(this.loginPageParams);
        fromPageLauncher.setRequestCode(0);
        fromPageLauncher.setResultListener(new FragmentResultFinishCallback(this));
        fromPageLauncher.launch();
    }

    @Override
    public void onBindContent() {
        if (PatchProxy.applyVoid(this, LoginOptionsFragment.class, "9")) {
            return;
        }
        if (!PatchProxy.applyVoid(this, LoginOptionsFragment.class, "10")) {
            // The mail button appears only on a PhoneLoginFragment page.
            boolean isPhoneLoginPage = this.loginFragment instanceof PhoneLoginFragment;
            this.mailLoginView.setVisibility(isPhoneLoginPage ? View.VISIBLE : View.GONE);
            if (this.loginType == 2) {
                this.phoneLoginView.setVisibility(View.GONE);
                // One-key login needs both a network connection and device support; if either
                // fails, the button is hidden.
                this.phoneOneKeyLoginView.setVisibility((!NetworkUtils2.isNetworkConnected(getContext()) || !PhoneUtils.isOneKeyLoginSupported(getContext())) ? View.GONE : View.VISIBLE);
            } else {
                this.phoneLoginView.setVisibility(View.VISIBLE);
                this.phoneOneKeyLoginView.setVisibility(View.GONE);
            }
        }
        updateLoginButtonVisibility();
        // The resume subscription ends with this presenter through autoDispose.
        if (!PatchProxy.applyVoid(this, LoginOptionsFragment.class, "14") && this.resumeSubject != null) {
            autoDispose(this.resumeSubject.subscribe(new BooleanResultConsumer(this)));
        }
    }

    public LoginOptionsFragment(int i) {
        // i becomes loginType only when PatchProxy.applyVoidInt returns false; otherwise the
        // default of 2 remains.
        if (!PatchProxy.applyVoidInt(LoginOptionsFragment.class, "3", this, i)) {
            this.loginType = i;
        }
    }

    public void onThirdLoginClick(View view) {
        // Each platform logs its code and then calls startLogin, passing the login fragment twice
        // and the tag other. The pairs are QQ 6 and 8, WeChat 5 and 6, and Sina 7 and 7. Any other
        // view does nothing.
        if (!PatchProxy.applyVoidOneRefs(view, this, LoginOptionsFragment.class, "13")) {
            if (view.getId() == R.id.qq_login_view) {
                ThirdPartyBindLogger.logThirdPartyBind(this.loginFragment.getLoginSource(), 6);
                LoginFragment fragment = this.loginFragment;
                startLogin(8, fragment, fragment, "other");
            } else if (view.getId() == R.id.wechat_login_view) {
                ThirdPartyBindLogger.logThirdPartyBind(this.loginFragment.getLoginSource(), 5);
                LoginFragment fragment = this.loginFragment;
                startLogin(6, fragment, fragment, "other");
            } else if (view.getId() == R.id.sina_login_view) {
                ThirdPartyBindLogger.logThirdPartyBind(this.loginFragment.getLoginSource(), 7);
                LoginFragment fragment = this.loginFragment;
                startLogin(7, fragment, fragment, "other");
            }
        }
    }

    public void updateKeyboardState(boolean keyboardShown) {
        // Logs only when the host is an LLLoginActivity whose current login mode equals loginType.
        // A shown keyboard goes to logKeyboardButtonShow and a hidden one to
        // logKeyboardButtonClick.
        if (!PatchProxy.applyVoidBoolean(LoginOptionsFragment.class, "7", this, keyboardShown) && getActivity() != null && (getActivity() instanceof LLLoginActivity) && ((LLLoginActivity) getActivity()).getLoginMode() == this.loginType) {
            if (keyboardShown) {
                LoginEventLogger.logKeyboardButtonShow();
            } else {
                LoginEventLogger.logKeyboardButtonClick();
            }
        }
    }

    @Override
    public void doBindView(View view) {
        if (!PatchProxy.applyVoidOneRefs(view, this, LoginOptionsFragment.class, "2")) {
            super.doBindView(view);
            this.wechatLoginView = (KwaiImageView) ViewBinder.findView(view, R.id.wechat_login_view);
            this.qqLoginView = (KwaiImageView) ViewBinder.findView(view, R.id.qq_login_view);
            this.sinaLoginView = (KwaiImageView) ViewBinder.findView(view, R.id.sina_login_view);
            this.mailLoginView = (KwaiImageView) ViewBinder.findView(view, R.id.mail_login_view);
            this.phoneLoginView = (KwaiImageView) ViewBinder.findView(view, R.id.phone_login_view);
            this.phoneOneKeyLoginView = (KwaiImageView) ViewBinder.findView(view, R.id.phone_one_key_login_view);
            this.kwaiAppLoginView = (KwaiImageView) ViewBinder.findView(view, R.id.kwai_app_login_view);
            this.thirdLoginLayout = (HorizontalDivideEquallyLayout) ViewBinder.findView(view, R.id.third_login_layout);
            this.confirmButton = (RelativeLayout) ViewBinder.findView(view, R.id.confirm_btn);
            this.protocolView = ViewBinder.findView(view, R.id.login_protocol);
            // Seven ids are bound to the same handler, which tells them apart by view id.
            ViewBinder.bindClick(view, this::onLoginOptionClick, R.id.qq_login_view);
            ViewBinder.bindClick(view, this::onLoginOptionClick, R.id.sina_login_view);
            ViewBinder.bindClick(view, this::onLoginOptionClick, R.id.phone_one_key_login_view);
            ViewBinder.bindClick(view, this::onLoginOptionClick, R.id.wechat_login_view);
            ViewBinder.bindClick(view, this::onLoginOptionClick, R.id.mail_login_view);
            ViewBinder.bindClick(view, this::onLoginOptionClick, R.id.phone_login_view);
            ViewBinder.bindClick(view, this::onLoginOptionClick, R.id.kwai_app_login_view);
        }
    }

    public void onLoginOptionClick(View view) {
        if (!PatchProxy.applyVoidOneRefs(view, this, LoginOptionsFragment.class, "12")) {
            // The soft keyboard is hidden first on every option click, before any branch runs.
            ViewUtils.hideSoftInput(getActivity());
            if (view.getId() == R.id.mail_login_view) {
                // Mail and phone both switch the host activity's login type, which requires the
                // activity to implement LoginFragment.LoginTypeSwitcher.
                ThirdPartyBindLogger.logThirdPartyBind(this.loginFragment.getLoginSource(), 1);
                ((LoginFragment.LoginTypeSwitcher) getActivity()).switchLoginType(1);
            } else if (view.getId() == R.id.phone_login_view) {
                ThirdPartyBindLogger.logThirdPartyBind(this.loginFragment.getLoginSource(), 2);
                ((LoginFragment.LoginTypeSwitcher) getActivity()).switchLoginType(2);
            } else if (view.getId() == R.id.phone_one_key_login_view) {
                // One-key login logs the same code, 2, as phone login.
                ThirdPartyBindLogger.logThirdPartyBind(this.loginFragment.getLoginSource(), 2);
                // If one-key login is already prepared, it launches at once. Otherwise a
                // non-cancelable progress dialog is shown while PhoneOneKeyLoginSource runs.
                if (LoginDialogs.isOneKeyLoginReady()) {
                    launchOneKeyLogin();
                } else {
                    ProgressFragment progressFragment = new ProgressFragment();
                    progressFragment.setCancelable(false);
                    progressFragment.setMessage(2131768748);
                    progressFragment.showDialog(((FragmentActivity) getActivity()).getSupportFragmentManager(), "phone_one_key_login_loading");
                    // The source runs on the async scheduler and delivers on main. If it emits
                    // nothing within 5 seconds, false is substituted, so the dialog is dismissed
                    // by DismissAndNotifyConsumer on a value or by DismissOnErrorConsumer on an
                    // error.
                    autoDispose(Observable.create(PhoneOneKeyLoginSource.INSTANCE).timeout(5L, TimeUnit.SECONDS, Observable.just(Boolean.FALSE)).subscribeOn(AppSchedulers.ASYNC).observeOn(AppSchedulers.MAIN).subscribe(new DismissAndNotifyConsumer(this, progressFragment), new DismissOnErrorConsumer(progressFragment)));
                }
            } else if (view.getId() == R.id.kwai_app_login_view) {
                // App login logs code 60. ResultFinisher closes this activity with RESULT_OK when
                // the launched page succeeds.
                ThirdPartyBindLogger.logThirdPartyBind(this.loginFragment.getLoginSource(), 60);
                LoginNavigator.launchKwaiAppLogin(getActivity(), this.loginPageParams, new ResultFinisher(this), LoginPageLauncher.FromPage.PHONE_MAIL_LOGIN);
            } else {
                // The ids left here are the three third-party platforms, and they go through the
                // agreement check.
                if (isAgreementChecked()) {
                    onThirdLoginClick(view);
                } else {
                    // Unlike LoginEntryFragment's listener, this one retries the login only when
                    // the agreement became checked, and shows nothing otherwise.
                    LoginProtocolHelper.showProtocolPopup(getActivity(), new DialogParams(false, this.loginPageParams, new LoginStateListener() {

                        @Override
                        public void onDismiss() {
                            if (!PatchProxy.applyVoid(this, getClass(), "1")) {
                                LoginProtocolHelper.updatePlaceholder(LoginOptionsFragment.this.agreementImage);
                                if (LoginOptionsFragment.this.isAgreementChecked()) {
                                    // view is captured from the enclosing click, so the login
                                    // resumes for the platform that was originally tapped.
                                    LoginOptionsFragment.this.onThirdLoginClick(view);
                                }
                            }
                        }

                        @Override
                        public void onShow() {
                        }
                    }));
                }
            }
        }
    }
}
