/*
 * Rx consumer that detaches the listener from the AccountSecurityPresenter's switch and then has
 * that presenter refresh the switch state.
 */
package app.accountsecurity;

import app.rx.Consumer2;

import com.velbeno.login.userlogin.presenter.accountsecurity.AccountSecurityPresenter;

public final class ResetSwitchConsumer implements Consumer2 {
    public final AccountSecurityPresenter accountSecurityPresenter;

    @Override
    public final void accept(Object obj) {
        AccountSecurityPresenter accountSecurityPresenter = this.accountSecurityPresenter;
        // Detaching first means any switch change made during the refresh does not reach the old
        // listener.
        accountSecurityPresenter.switchButton.setOnSwitchChangeListener(null);
        accountSecurityPresenter.refreshSwitchState();
    }

    public ResetSwitchConsumer(AccountSecurityPresenter accountSecurityPresenter) {
        this.accountSecurityPresenter = accountSecurityPresenter;
    }
}
