/*
 * Rx consumer that stores each emitted Boolean in the presenter's phoneHintShown flag, which
 * BigButtonVisibilityConsumer later reads when deciding on the keyboard.
 */
package app.login.ui;

import app.rx.Consumer2;

public final class BigButtonFlagConsumer implements Consumer2 {
    public final LoginPhonePresenter owner;
    public BigButtonFlagConsumer(LoginPhonePresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        LoginPhonePresenter ref = this.owner;
        ref.phoneHintShown = ((Boolean) obj).booleanValue();
    }
}
