/*
 * Click handler for mailLoginView. It logs a third-party bind event with platform 1 on the
 * fragment's content package, then asks the host activity to switch to login mode 1. The host must
 * implement LoginFragment.LoginModeHost, or that cast throws.
 */
package app.login.phone2;

import android.view.View;

import com.kwai.robust.PatchProxy;
import com.velbeno.login.userlogin.fragment.LoginFragment;

import app.loginlog.ThirdPartyBindLogger;

public final class MailLoginClickListener implements View.OnClickListener {
    public final LoginOptionsPresenter presenter;

    public MailLoginClickListener(LoginOptionsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        // The hook is looked up on LoginOptionsPresenter's class under key 10, so it can replace
        // this entire click.
        if (!PatchProxy.applyVoid(presenter, LoginOptionsPresenter.class, "10")) {
            ThirdPartyBindLogger.logThirdPartyBind(presenter.loginFragment.getContentPackage(), 1);
            ((LoginFragment.LoginModeHost) presenter.getActivity()).switchLoginMode(1);
        }
    }
}
