/*
 * Activity-result handler for the bind-phone flow started from SetPasswordPresenter. It logs the
 * outcome as a task event. When a phone number is now stored, it sets the protect status to 1 and
 * posts the country code and number on RxBus. If contacts permission is also missing, it calls
 * LoginPlugin.showBindPhone with flag true and 9.
 */
package app.accountsecurity;

import android.app.Activity;
import android.content.Intent;

import account.AccountConstants;
import app.log.EventLogger;
import app.log.LogEventFactory;
import app.loginlog.LoginEventReporter;
import app.model8.StringPair;
import loginplugin.LoginPlugin;
import activityresult.ActivityResultListener;
import util.text2.StringUtils;

import com.kwai.framework.accountsecurity.AccountSecurityHelper;
import com.kwai.robust.PatchProxy;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.util.PermissionUtils;
import com.velbeno.gifshow.util.rx.RxBus;

import plugin3.ServiceLocator;

public final class BindPhoneResultCallback implements ActivityResultListener {
    public final SetPasswordPresenter setPasswordPresenter;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        int status;
        PresenterV2 setPasswordPresenter = this.setPasswordPresenter;
        // RESULT_OK logs status 7, and any other result code, including a cancel, logs 9.
        if (resultCode == Activity.RESULT_OK) {
            status = 7;
        } else {
            status = 9;
        }
        // The event is logged only when no patch takes LoginEventReporter step 11.
        if (!PatchProxy.applyVoidInt(LoginEventReporter.class, "11", null, status)) {
            EventLogger.logTaskEvent(LogEventFactory.create(status, "SETTING_CODE_USER_BIND_PHONE"));
        }
        // This test reads the stored number, not the result code, so a number bound earlier still
        // triggers the update when this result is not OK. A null or empty number skips everything
        // below.
        if (!StringUtils.isEmpty(AccountConstants.getPhoneNumber())) {
            AccountSecurityHelper.setProtectStatus(1);
            RxBus.INSTANCE.post(new StringPair(AccountConstants.getCountryCode(), AccountConstants.getPhoneNumber()));
            if (!PermissionUtils.hasPermission(setPasswordPresenter.getContext(), "android.permission.READ_CONTACTS")) {
                ((LoginPlugin) ServiceLocator.get(1843644446)).showBindPhone(setPasswordPresenter.getActivity(), true, 9);
            }
        }
    }

    public BindPhoneResultCallback(SetPasswordPresenter setPasswordPresenter) {
        this.setPasswordPresenter = setPasswordPresenter;
    }
}
