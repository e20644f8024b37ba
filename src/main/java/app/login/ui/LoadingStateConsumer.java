/*
 * Rx consumer that stores the emitted Boolean in the owner's needFocus flag and then colours the
 * fetch-code view from countingDown.
 */
package app.login.ui;

import app.rx.Consumer2;

public final class LoadingStateConsumer implements Consumer2 {
    public final CaptchaLoginFragment owner;
    public LoadingStateConsumer(CaptchaLoginFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        this.owner.needFocus = (Boolean) obj;
        // The colour depends only on countingDown, not on the emitted value.
        if (this.owner.countingDown) {
            this.owner.fetchCodeView.setTextColor(this.owner.getResources().getColor(2131105704));
        } else {
            this.owner.fetchCodeView.setTextColor(this.owner.getResources().getColor(2131101315));
        }
    }
}
