/*
 * Stores each emitted Boolean as the presenter's passwordEmpty flag, then asks the presenter to
 * recompute whether the confirm button is enabled.
 */
package app.login.phone;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class LoginFlagListener implements Consumer {
    public final LoginFormPresenter owner;

    public LoginFlagListener(LoginFormPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        LoginFormPresenter presenter = owner;
        Boolean value = (Boolean) object;
        Objects.requireNonNull(presenter);
        // The flag is set before updateConfirmEnabled so the update sees the new value.
        presenter.passwordEmpty = value;
        presenter.updateConfirmEnabled();
    }
}
