package app.login.ui;

import android.view.View;

/**
 * Routes a click on its view to CaptchaLoginPresenter.checkAndLogin, the same target
 * ForwardClickListener uses.
 */
public final class ForwardSubmitClickListener implements View.OnClickListener {
    public final CaptchaLoginPresenter owner;

    @Override
    public final void onClick(View view) {
        this.owner.checkAndLogin();
    }

    public ForwardSubmitClickListener(CaptchaLoginPresenter handler) {
        this.owner = handler;
    }
}
