/*
 * Applies a mode pushed on passwordModeState to LoginModePresenter. Only refreshModeUi runs, so
 * the forget-password label is not updated here.
 */
package app.login.phone;

import callback.ValueConsumer;

public final class PasswordModeConsumer implements ValueConsumer {

    public final LoginModePresenter presenter;

    public PasswordModeConsumer(LoginModePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        presenter.passwordMode = (Boolean) obj;
        presenter.refreshModeUi();
    }
}
