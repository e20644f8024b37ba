/*
 * Click listener that calls its owner's checkPolicyThenLogin with 5, whichever view was clicked;
 * LoginOptionClickListener passes 6 instead.
 */
package app.login.phone2;

import android.view.View;

public final class SecondLoginOptionClickListener implements View.OnClickListener {
    public final LoginOptionsPresenter owner;

    @Override
    public final void onClick(View view) {
        this.owner.checkPolicyThenLogin(5);
    }

    public SecondLoginOptionClickListener(LoginOptionsPresenter loginOptionsPresenter) {
        this.owner = loginOptionsPresenter;
    }
}
