/*
 * Subscribed to the phone-validity subject in CaptchaLoginPresenter.initListeners. It stores each
 * emitted value in phoneValid and then recolors the fetch button when that button is bound.
 */
package app.login.ui;

import app.rx.Consumer2;

public final class PhoneValidColorConsumer implements Consumer2 {
    public final CaptchaLoginPresenter presenter;

    public PhoneValidColorConsumer(CaptchaLoginPresenter captchaLoginPresenter) {
        this.presenter = captchaLoginPresenter;
    }

    @Override
    public final void accept(Object obj) {
        CaptchaLoginPresenter captchaLoginPresenter = this.presenter;
        Boolean bool = (Boolean) obj;
        captchaLoginPresenter.phoneValid = bool.booleanValue();
        if (captchaLoginPresenter.fetchCodeButton != null) {
            // The color depends only on countingDown. During a countdown it matches the color that
            // progressCallback applies on each tick.
            if (captchaLoginPresenter.countingDown) {
                captchaLoginPresenter.fetchCodeButton.setTextColor(captchaLoginPresenter.getResources().getColor(2131105704));
            } else {
                captchaLoginPresenter.fetchCodeButton.setTextColor(captchaLoginPresenter.getResources().getColor(2131101315));
            }
        }
    }
}
