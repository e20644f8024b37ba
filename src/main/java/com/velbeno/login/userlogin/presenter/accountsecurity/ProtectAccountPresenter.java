package com.velbeno.login.userlogin.presenter.accountsecurity;

import account.prefs.AccountPreferences;
import com.kwai.library.widget.button.SlipSwitchButton;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

/**
 * The switch that keeps the login token saved on this device.
 */
public class ProtectAccountPresenter extends PresenterV2 {
    public SlipSwitchButton switchButton;
    public SlipSwitchButton.OnSwitchChangeListener switchListener;

    public void setSwitchChecked(boolean checked) {
        this.switchButton.setOnSwitchChangeListener(null);
        this.switchButton.setSwitch(checked);
        this.switchButton.setOnSwitchChangeListener(this.switchListener);
    }

    public void refreshSwitchState() {
        setSwitchChecked(AccountPreferences.getSaveTokenInfo());
    }

    /**
     * Hands the presenter to the dialog buttons that confirm or cancel a switch change.
     */
    public static final class SwitchOwner {
        public final ProtectAccountPresenter presenter;

        public SwitchOwner(ProtectAccountPresenter presenter) {
            this.presenter = presenter;
        }
    }
}
