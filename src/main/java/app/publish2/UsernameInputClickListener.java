/*
 * Logs a "username_input" click action through the fragment each time the nickname field is
 * tapped; focus and text are left untouched.
 */
package app.publish2;

import android.view.View;

public final class UsernameInputClickListener implements View.OnClickListener {
    public final RegisterUserInfoPresenter presenter;

    public UsernameInputClickListener(RegisterUserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View v) {
        presenter.fragment.logClickAction("username_input");
    }
}
