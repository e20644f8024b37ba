/*
 * Handles the login-mode switch on a LoginSwitchPresenter. When its loginMode is 2 it flips
 * between password and code entry in place; otherwise it moves the activity to the phone login
 * fragment in code mode.
 */
package app.login.phone;

import android.view.View;

import com.kwai.llmerchant.login.LLLoginActivity;

import app.loginlog.LoginEventLogger;

public final class LoginModeSwitchClickListener implements View.OnClickListener {
    public final  LoginSwitchPresenter presenter;

    public LoginModeSwitchClickListener(LoginSwitchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View it) {
        if (presenter.loginMode == 2) {
            // The log receives the mode as it was before the flip.
            LoginEventLogger.logSwitchLoginMode(presenter.fragment.getContentPackage(), presenter.passwordMode);

            presenter.passwordMode = !presenter.passwordMode;
            presenter.refreshModeUi();
            if (presenter.passwordModeSubject != null) {
                presenter.passwordModeSubject.onNext(presenter.passwordMode);
            }
            return;
        }
        LoginEventLogger.logSwitchLoginMode(presenter.fragment.getContentPackage(), true);

        // 切换到手机号登录页, 页面不存在时先创建
        LLLoginActivity activity = (LLLoginActivity) presenter.getActivity();
        // The phone fragment is created on first use, with arguments for phone login without
        // password, and later clicks reuse it.
        if (activity.phoneLoginFragment == null) {
            activity.fragmentArguments.putBoolean("login_with_phone", true);
            activity.fragmentArguments.putBoolean("IS_PHONE_PASSWORD_LOGIN", false);
            activity.createPhoneLoginFragment();
        }
        activity.showFragment(activity.phoneLoginFragment);
        // Code mode is announced only after the page is shown.
        if (presenter.passwordModeSubject != null) {
            presenter.passwordModeSubject.onNext(false);
        }
    }
}
