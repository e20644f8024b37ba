/*
 * Rx consumer for a mobile check response that ends the fetch-code loading state and calls
 * loginByTicket with the current country code and phone text.
 */
package app.login.ui;

import accountmodel.MobileCheckResponse;
import app.rx.Consumer2;

public final class LoginResultConsumer implements Consumer2 {
    public final CaptchaLoginFragment owner;
    public LoginResultConsumer(CaptchaLoginFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        MobileCheckResponse payload = (MobileCheckResponse) obj;
        owner.setFetchCodeLoading(false);
        // The state is 3021057 when the response's mCanLogin is true, else 3021058; the other
        // arguments match LoginErrorConsumer2.
        int state = 3021058;
        if (payload.mCanLogin) {
            state = 3021057;
        }

        owner.loginByTicket(state, owner.countryCodeView.getText().toString(), this.owner.phoneEditText.getText().toString(),
                owner.countdownListener, owner.bindResultConsumer, true);
    }
}
