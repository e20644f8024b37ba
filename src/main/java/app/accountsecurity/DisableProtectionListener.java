/*
 * Dialog button handler that turns account protection off. It stores false for the save-token-info
 * preference, shows a toast, and unchecks the switch through the presenter held by the given
 * SwitchOwner.
 */
package app.accountsecurity;

import android.view.View;

import account.prefs.AccountPreferences;

import app.popup.dialog.ButtonClickListener;
import app.popup.dialog.PopupDialog;
import toast.ToastUtils;

import com.velbeno.login.userlogin.presenter.accountsecurity.ProtectAccountPresenter.SwitchOwner;

public final class DisableProtectionListener implements ButtonClickListener {
    public final SwitchOwner switchOwner;

    @Override
    public final void onClick(PopupDialog popupDialog, View view) {
        SwitchOwner switchOwner = this.switchOwner;
        AccountPreferences.setSaveTokenInfo(false);
        ToastUtils.showToast(2131821824, 2131757141);
        // The switch is unchecked last, after the preference is stored and the toast is shown.
        switchOwner.presenter.setSwitchChecked(false);
    }

    public DisableProtectionListener(SwitchOwner switchOwner) {
        this.switchOwner = switchOwner;
    }
}
