package app.login.ui;

import android.view.View;

/**
 * Sends any click on the attached view to CaptchaLoginPresenter.checkAndLogin, ignoring which view
 * was clicked.
 */
public final class ForwardClickListener implements View.OnClickListener {
    public final CaptchaLoginPresenter owner;

    @Override
    public final void onClick(View view) {
        this.owner.checkAndLogin();
    }

    public ForwardClickListener(CaptchaLoginPresenter handler) {
        this.owner = handler;
    }
}
