/*
 * Click listener that calls its owner's checkPolicyThenLogin with 6, whichever view was clicked.
 */
package app.login.phone2;

import android.view.View;

public final class LoginOptionClickListener implements View.OnClickListener {
    public final LoginOptionsPresenter owner;

    @Override
    public final void onClick(View view) {
        this.owner.checkPolicyThenLogin(6);
    }

    public LoginOptionClickListener(LoginOptionsPresenter loginOptionsPresenter) {
        this.owner = loginOptionsPresenter;
    }
}
