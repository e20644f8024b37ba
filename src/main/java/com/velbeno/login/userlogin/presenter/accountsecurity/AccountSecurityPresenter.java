package com.velbeno.login.userlogin.presenter.accountsecurity;

import android.content.Context;

import appcontext.AppContextHolder;
import com.kwai.library.widget.button.SlipSwitchButton;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

/**
 * The account protection switch of the account security page; status 1 means protected.
 */
public class AccountSecurityPresenter extends PresenterV2 {
    public SlipSwitchButton switchButton;
    public SlipSwitchButton.OnSwitchChangeListener switchListener;

    public void setSwitchChecked(boolean checked) {
        this.switchButton.setOnSwitchChangeListener(null);
        this.switchButton.setSwitch(checked);
        this.switchButton.setOnSwitchChangeListener(this.switchListener);
    }

    public void revertSwitch(boolean checked) {
        setSwitchChecked(!checked);
    }

    public void refreshSwitchState() {
        int status = AppContextHolder.getAppContext().getSharedPreferences("account_security", Context.MODE_PRIVATE)
                .getInt("protect_status", -1);
        setSwitchChecked(status == 1);
    }
}
