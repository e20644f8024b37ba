/*
 * Countdown-timer callback that puts an event's value into the country code text, but only when no
 * last account is stored.
 */
package app.login.ui;

import util.text2.StringUtils;
import account.AccountConstants;
import service.registry.ValueHolder;
import loginparams.LoginParams;
import timer.CountdownTimer;

public final class CountryCodeCallback implements CountdownTimer.Callback {
    public final LoginPhonePresenter owner;

    public CountryCodeCallback(LoginPhonePresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(String event, String value, int version, String rawData) {
        LoginPhonePresenter ref = this.owner;
        // When a last account is stored nothing changes; the event name, version and raw data are
        // never read.
        if (StringUtils.isEmpty(AccountConstants.getLastAccount())) {
            ValueHolder<LoginParams> valueHolder = ref.loginPageParams;
            // Needs the params holder, its mCurrentPhoneInput flag and the text view; get() is
            // dereferenced directly, so it must return a non-null value.
            if (valueHolder != null && valueHolder.get().mCurrentPhoneInput && ref.countryCodeText != null) {
                ref.countryCodeText.setText(value);
            }
        }
    }
}
