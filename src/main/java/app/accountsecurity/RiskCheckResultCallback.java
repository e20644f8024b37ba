/*
 * Activity-result handler for the risk-checking screen. On RESULT_OK it reads a BridgeInfo from
 * the result intent. Unless a patch takes presenter step 14, it then builds request parameters
 * from the stored country code and phone number and passes a new RiskCheckTask to
 * AccountSecurityHelper.execute. Any other result code reverts the presenter's switch to the
 * captured checked value.
 */
package app.accountsecurity;

import android.app.Activity;
import android.content.Intent;

import account.AccountConstants;
import bridge.BridgeInfo;
import activityresult.ActivityResultListener;
import util.text2.StringUtils;

import com.kwai.framework.accountsecurity.AccountSecurityHelper;
import com.kwai.robust.PatchProxy;
import com.velbeno.login.userlogin.presenter.accountsecurity.AccountSecurityPresenter;
import com.velbeno.login.userlogin.presenter.accountsecurity.RiskCheckTask;

import java.util.HashMap;

import login.flow.ErrorChecker;

public final class RiskCheckResultCallback implements ActivityResultListener {
    public final AccountSecurityPresenter accountSecurityPresenter;
    public final boolean checked;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        AccountSecurityPresenter accountSecurityPresenter = this.accountSecurityPresenter;
        boolean checked = this.checked;
        if (resultCode == Activity.RESULT_OK) {
            Class<AccountSecurityPresenter> presenterClass = AccountSecurityPresenter.class;
            // On RESULT_OK the data intent is used directly, so the risk screen has to return one.
            // A missing KEY_RISK_CHECKING_RESULT extra yields a null BridgeInfo that is passed on
            // to the task.
            BridgeInfo bridgeInfo = (BridgeInfo) data.getSerializableExtra("KEY_RISK_CHECKING_RESULT");
            if (!PatchProxy.applyVoidObjectBoolean(presenterClass, "14", accountSecurityPresenter, bridgeInfo, checked)) {
                String phoneNumber = AccountConstants.getPhoneNumber();
                String countryCode = AccountConstants.getCountryCode();
                HashMap hashMap = new HashMap();
                // The two values are prepared differently: the country code goes through
                // StringUtils.encode, and the number goes through ErrorChecker.encrypt.
                hashMap.put("mobileCountryCode", StringUtils.encode(countryCode));
                hashMap.put("mobile", ErrorChecker.encrypt(phoneNumber));
                // The presenter, parameters, BridgeInfo and checked flag all travel with the task.
                AccountSecurityHelper.execute(new RiskCheckTask(accountSecurityPresenter, hashMap, bridgeInfo, checked));
                return;
            }
            return;
        }
        // A cancel or any non-OK code ends here, restoring the switch to the checked value
        // captured at construction.
        accountSecurityPresenter.revertSwitch(checked);
    }

    public RiskCheckResultCallback(AccountSecurityPresenter accountSecurityPresenter, boolean checked) {
        this.accountSecurityPresenter = accountSecurityPresenter;
        this.checked = checked;
    }
}
