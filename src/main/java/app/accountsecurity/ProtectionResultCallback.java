/*
 * Activity-result handler used after a protection toggle sends the user to bind a phone. The
 * result code is ignored, and the stored phone number alone decides the outcome. With no number,
 * the switch returns to the captured checked value and the protect status becomes -1. With a
 * number, the switch is checked, the status becomes 1, and a dialog built from string resources
 * opens. If contacts permission is also missing, LoginPlugin.showBindPhone is called with flag
 * true and 0.
 */
package app.accountsecurity;

import android.content.Intent;

import account.AccountConstants;
import appcontext.AppContextHolder;
import loginplugin.LoginPlugin;
import app.popup.dialog.PopupDialog;
import app.popup.dialog.PopupDisplay;
import activityresult.ActivityResultListener;
import util.text2.StringUtils;

import com.kwai.framework.accountsecurity.AccountSecurityHelper;
import com.velbeno.gifshow.util.PermissionUtils;
import com.velbeno.login.userlogin.presenter.accountsecurity.AccountSecurityPresenter;

import plugin3.ServiceLocator;

public final class ProtectionResultCallback implements ActivityResultListener {
    public final AccountSecurityPresenter accountSecurityPresenter;
    public final boolean checked;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        AccountSecurityPresenter accountSecurityPresenter = this.accountSecurityPresenter;
        boolean checked = this.checked;
        // A null or empty number counts as not bound. For example, backing out of the bind screen
        // with checked false leaves the switch off.
        if (StringUtils.isEmpty(AccountConstants.getPhoneNumber())) {
            accountSecurityPresenter.setSwitchChecked(checked);
            AccountSecurityHelper.setProtectStatus(-1);
            return;
        }
        accountSecurityPresenter.setSwitchChecked(true);
        AccountSecurityHelper.setProtectStatus(1);
        PopupDialog.Builder builder = new PopupDialog.Builder(accountSecurityPresenter.getActivity());
        builder.setTitleResId(2131774516);
        builder.setContentResId(2131755094);
        builder.setPositiveTextResId(2131759874);
        PopupDisplay.show(builder);
        // Permission is tested against the application context held in AppContextHolder, not
        // against the presenter's activity.
        if (!StringUtils.isEmpty(AccountConstants.getPhoneNumber()) && !PermissionUtils.hasPermission(AppContextHolder.application, "android.permission.READ_CONTACTS")) {
            ((LoginPlugin) ServiceLocator.get(1843644446)).showBindPhone(accountSecurityPresenter.getActivity(), true, 0);
        }
    }

    public ProtectionResultCallback(AccountSecurityPresenter accountSecurityPresenter, boolean checked) {
        this.accountSecurityPresenter = accountSecurityPresenter;
        this.checked = checked;
    }
}
