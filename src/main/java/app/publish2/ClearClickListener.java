/*
 * Clears the nickname field. The text watcher in RegisterUserInfoPresenter then hides the clear
 * button, disables the login button and emits an empty nickname.
 */
package app.publish2;

import android.view.View;

public final class ClearClickListener implements View.OnClickListener {
    public final RegisterUserInfoPresenter presenter;

    public ClearClickListener(RegisterUserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View v) {
        presenter.nicknameEdit.setText("");
    }
}
