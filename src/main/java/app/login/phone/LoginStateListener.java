/*
 * Keeps the presenter's inputValid flag in step with each emitted Boolean and refreshes the
 * confirm button after every change.
 */
package app.login.phone;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class LoginStateListener implements Consumer {
    public final LoginFormPresenter owner;

    public LoginStateListener(LoginFormPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        LoginFormPresenter presenter = owner;
        Boolean value = (Boolean) object;
        Objects.requireNonNull(presenter);
        // LoginCodeHandler reads this flag at 6 characters to choose between a login attempt and a
        // toast.
        presenter.inputValid = value;
        presenter.updateConfirmEnabled();
    }
}
