package app.login.phone;

import android.view.View;
import android.widget.TextView;

import com.kwai.ksquan.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.login.userlogin.fragment.LoginFragment;

import io.reactivex.subjects.Subject;
import utility.ViewBinder;

/**
 * 登录方式切换按钮: in loginMode 2 it toggles password and code login on this page, otherwise it
 * switches to the phone login page (LoginModeSwitchClickListener).
 */
public class LoginSwitchPresenter extends PresenterV2 {

    public final int loginMode;
    public boolean passwordMode;
    public Subject<Boolean> passwordModeSubject;
    public LoginFragment fragment;
    public TextView loginModeSwitcher;

    public LoginSwitchPresenter(int loginMode) {
        this.loginMode = loginMode;
    }

    @Override
    public void readArguments() {
        passwordModeSubject = (Subject<Boolean>) injectOptional("KEY_IS_PASSWORD_LOGIN");
        fragment = (LoginFragment) injectRequired("FRAGMENT");
    }

    @Override
    public void doBindView(View rootView) {
        loginModeSwitcher = (TextView) ViewBinder.findView(rootView, R.id.login_mode_switcher);
    }

    @Override
    public void onBind() {
        refreshModeUi();
        loginModeSwitcher.setOnClickListener(new LoginModeSwitchClickListener(this));
    }

    /**
     * The switcher names the mode a click leads to.
     */
    public final void refreshModeUi() {
        loginModeSwitcher.setText(passwordMode ? R.string.login_mode_sms_code : R.string.login_mode_password);
    }
}
