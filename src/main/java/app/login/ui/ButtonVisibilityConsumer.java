/*
 * Rx consumer that sets the owner's fetch-code view against the emitted Boolean: true hides it
 * with GONE, false makes it visible.
 */
package app.login.ui;

import android.view.View;

import app.rx.Consumer2;

public final class ButtonVisibilityConsumer implements Consumer2 {
    public final CaptchaLoginFragment owner;

    public ButtonVisibilityConsumer(CaptchaLoginFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        boolean showPasswordLayout = ((Boolean) obj).booleanValue();
        owner.fetchCodeView.setVisibility(showPasswordLayout ? View.GONE : View.VISIBLE);
    }
}
