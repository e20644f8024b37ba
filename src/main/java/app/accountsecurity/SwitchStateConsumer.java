/*
 * Rx consumer that detaches the listener from a ProtectAccountPresenter's switch and then has that
 * presenter refresh the switch state.
 */
package app.accountsecurity;

import app.rx.Consumer2;

import com.velbeno.login.userlogin.presenter.accountsecurity.ProtectAccountPresenter;

public final class SwitchStateConsumer implements Consumer2 {
    public final ProtectAccountPresenter protectAccountPresenter;

    @Override
    public final void accept(Object obj) {
        ProtectAccountPresenter protectAccountPresenter = this.protectAccountPresenter;
        // Detaching first keeps switch changes made during the refresh from reaching the old
        // listener.
        protectAccountPresenter.switchButton.setOnSwitchChangeListener(null);
        protectAccountPresenter.refreshSwitchState();
    }

    public SwitchStateConsumer(ProtectAccountPresenter protectAccountPresenter) {
        this.protectAccountPresenter = protectAccountPresenter;
    }
}
