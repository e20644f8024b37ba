package com.velbeno.login.userlogin.presenter.accountsecurity;

import android.view.View;

import app.accountsecurity.SetPasswordPresenter;

import com.velbeno.login.util.LoginPageLauncher;

/**
 * Opens the page that sets a password after a verification code, from the account security page.
 */
public final class SetPasswordClickListener implements View.OnClickListener {
    public final SetPasswordPresenter presenter;

    public SetPasswordClickListener(SetPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        LoginPageLauncher launcher = LoginPageLauncher.create(LoginPageLauncher.LoginType.CAPTCHA_RESET_PASSWORD);
        launcher.setContext(this.presenter.getActivity());
        launcher.launch();
    }
}
