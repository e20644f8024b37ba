/*
 * Flips LoginModePresenter between code and password mode on each tap and logs the mode it leaves.
 * It then updates the switcher, the entry listener and the label, and publishes the new mode on
 * passwordModeState.
 */
package app.login.phone;

import android.view.View;

import com.kuaishou.client.log.content.packages.nano.ClientContent;

import app.loginlog.LoginEventLogger;

public final class PasswordToggleClickListener implements View.OnClickListener {

    public final LoginModePresenter presenter;

    public PasswordToggleClickListener(LoginModePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View it) {
        ClientContent.ContentPackage contentPackage = presenter.phoneLoginFragment.getContentPackage();
        LoginEventLogger.logSwitchLoginMode(contentPackage, presenter.passwordMode);

        presenter.passwordMode = !presenter.passwordMode;
        presenter.refreshModeUi();
        presenter.updateForgetPasswordText();
        // The stream is optional; without it only this presenter's views change.
        if (presenter.passwordModeState != null) {
            presenter.passwordModeState.onNext(presenter.passwordMode);
        }
    }
}
