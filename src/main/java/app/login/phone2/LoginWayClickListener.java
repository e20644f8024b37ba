/*
 * Click handler for sinaLoginView. It asks the presenter to log in with platform 7 through
 * checkPolicyThenLogin, so the agreement is checked first.
 */
package app.login.phone2;

import android.view.View;

public final class LoginWayClickListener implements View.OnClickListener {
    public final LoginOptionsPresenter presenter;

    public LoginWayClickListener(LoginOptionsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        presenter.checkPolicyThenLogin(7);
    }
}
