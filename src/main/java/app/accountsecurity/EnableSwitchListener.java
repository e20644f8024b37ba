/*
 * Dialog button handler that turns the protection switch on, both on screen and in the presenter's
 * checked state.
 */
package app.accountsecurity;

import android.view.View;

import app.popup.dialog.ButtonClickListener;
import app.popup.dialog.PopupDialog;

import com.kwai.library.widget.button.SlipSwitchButton;
import com.velbeno.login.userlogin.presenter.accountsecurity.ProtectAccountPresenter.SwitchOwner;

public final class EnableSwitchListener implements ButtonClickListener {
    public final SwitchOwner switchOwner;
    public final SlipSwitchButton switchButton;

    @Override
    public final void onClick(PopupDialog popupDialog, View view) {
        // Turn the switch on without notifying the listener, then restore it
        this.switchButton.setOnSwitchChangeListener(null);
        this.switchButton.setSwitch(true);
        // Reattaching the presenter's own switchListener restores normal handling. Without it,
        // later user toggles would reach no listener.
        this.switchButton.setOnSwitchChangeListener(this.switchOwner.presenter.switchListener);
        // The presenter's checked state is set separately, because the silent setSwitch above
        // never reaches the listener.
        this.switchOwner.presenter.setSwitchChecked(true);
    }

    public EnableSwitchListener(SwitchOwner switchOwner, SlipSwitchButton switchButton) {
        this.switchOwner = switchOwner;
        this.switchButton = switchButton;
    }
}
