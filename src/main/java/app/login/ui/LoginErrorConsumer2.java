/*
 * Rx consumer that, on any item, ends the fetch-code loading state and calls loginByTicket with
 * state 3021057 and the current country code and phone text.
 */
package app.login.ui;

import app.rx.Consumer2;

public final class LoginErrorConsumer2 implements Consumer2 {
    public final CaptchaLoginFragment owner;
    public LoginErrorConsumer2(CaptchaLoginFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        this.owner.setFetchCodeLoading(false);
        owner.loginByTicket(3021057, owner.countryCodeView.getText().toString(),
                owner.phoneEditText.getText().toString(), owner.countdownListener, owner.bindResultConsumer, true);
    }
}
