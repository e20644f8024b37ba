/*
 * Switches the phone login screen between code and password mode and sets the entry below the
 * form. In password mode that entry opens the forget-password dialog; otherwise it opens the
 * account-appeal web page. The starting mode comes from LoginParams.mIsPasswordLogin in onBind and
 * is shared through passwordModeState. PasswordToggleClickListener flips the mode locally, and
 * PasswordModeConsumer applies changes that arrive on the stream. Both entry listeners call
 * reportForgetPasswordClick, whose logged action also depends on the mode at click time.
 */
package app.login.phone;

import android.view.View;
import android.widget.TextView;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.ksquan.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;
import com.velbeno.gifshow.webview.WebViewLauncher;
import com.velbeno.gifshow.webview.hybrid.WebEntryUrls;
import com.velbeno.login.userlogin.fragment.PhoneLoginFragment;

import activityresult.ActivityResultListener;
import app.log.EventLogger;
import loginparams.LoginParams;
import service.registry.ValueHolder;
import subjects.StateSubject;
import utility.ViewBinder;
import util.ViewUtils;

/**
 * 登录方式切换, 以及忘记密码/账号申诉入口
 */
public class LoginModePresenter extends PresenterV2 {

    /**
     * A holder rather than a value, so onBind can store a default LoginParams into it.
     */
    public ValueHolder<LoginParams> loginPageParams;
    public ActivityResultListener resultListener;

    public boolean passwordMode;
    public StateSubject<Boolean> passwordModeState;
    public PhoneLoginFragment phoneLoginFragment;
    public TextView forgetPasswordView;
    public TextView loginModeSwitcher;

    @Override
    public void readArguments() {
        loginPageParams = injectReference("LOGIN_PAGE_PARAMS");
        passwordModeState = (StateSubject<Boolean>) injectOptional("KEY_IS_PASSWORD_LOGIN");
        phoneLoginFragment = (PhoneLoginFragment) injectRequired("FRAGMENT");
    }

    @Override
    public void onBind() {
        if (loginPageParams.get() == null) {
            loginPageParams.set(new LoginParams());
        }
        passwordMode = loginPageParams.get().mIsPasswordLogin;
        // The starting mode is published before the subscription below, so this presenter's own
        // consumer is attached only after the initial push.
        if (passwordModeState != null) {
            passwordModeState.onNext(passwordMode);
        }
        refreshModeUi();
        updateForgetPasswordText();
        loginModeSwitcher.setOnClickListener(new PasswordToggleClickListener(this));
        if (passwordModeState != null) {
            passwordModeState.subscribe(new PasswordModeConsumer(this));
        }
    }

    @Override
    public void doBindView(View rootView) {
        loginModeSwitcher = (TextView) ViewBinder.findView(rootView, R.id.login_mode_switcher);
        forgetPasswordView = (TextView) ViewBinder.findView(rootView, R.id.forget_password_or_phone_num);
    }

    public final void refreshModeUi() {
        loginModeSwitcher.setText(passwordMode ? 2131775301 : 2131767553);

        if (passwordMode) {
            // A new listener replaces the previous one on each refresh, so the entry follows the
            // current mode.
            forgetPasswordView.setOnClickListener(new ForgetPasswordClickListener(this));
        } else {
            forgetPasswordView.setOnClickListener(new AccountAppealClickListener(this));
        }
    }

    public final void updateForgetPasswordText() {
        // Both branches make the entry visible; only the label differs by mode.
        if (passwordMode) {
            ViewUtils.setVisibility(View.VISIBLE, forgetPasswordView);
            forgetPasswordView.setText(2131759282);
        } else {
            ViewUtils.setVisibility(View.VISIBLE, forgetPasswordView);
            forgetPasswordView.setText(2131770149);
        }
    }

    public void reportForgetPasswordClick() {
        ClientEvent.ElementPackage element = new ClientEvent.ElementPackage();
        element.type = 1;
        ClientEvent.ClickEvent clickEvent = new ClientEvent.ClickEvent();
        // The action name is picked from the mode at click time; for example, password mode logs
        // FORGET_PASSWORD_BUTTON.
        element.action2 = passwordMode ? "FORGET_PASSWORD_BUTTON" : "PHONE_NUMBER_NOT_WORK";
        clickEvent.elementPackage = element;
        EventLogger.logClickEvent(1, element, null);
    }

    public void startAccountAppealActivity() {
        GifshowActivity activity = (GifshowActivity) getActivity();
        // Opens the appeal page for a result with request code 0 and this presenter's
        // resultListener.
        WebViewLauncher.launchForResult(activity,
                KwaiWebViewActivity.intentBuilder(activity, WebEntryUrls.ACCOUNT_APPEAL).setPageUri("ks://account_appeal").build(),
                0, resultListener);
    }
}
