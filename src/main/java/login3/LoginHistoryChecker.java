/*
 * Decides whether history quick login can be offered by combining a style check, saved-token
 * preferences, the token's expiry time and a remote switch.
 */
package login3;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

import android.text.TextUtils;

import account.AccountConstants;
import account.prefs.AccountPreferences;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public final class LoginHistoryChecker {

  public static boolean isHistoryLoginAvailable(int style) {
    Object result = PatchProxy.applyInt(LoginHistoryChecker.class, "1", null, style);
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }
    // All five conditions must hold. Style -1 is rejected only while AccountConstants.isEnabled()
    // is true. The token must be non-empty, and its stored expiry must be later than now; a
    // missing expiry reads as 0 and so always counts as expired. The switch counts as on when it
    // has no value.
    return (!AccountConstants.isEnabled() || style != -1)
        && AccountPreferences.getSaveTokenInfo()
        && !TextUtils.isEmpty(AccountPreferences.getQuickLoginToken())
        && AccountPreferences.prefs.getLong("QuickloginTokenExpireTime", 0L) > System.currentTimeMillis()
        && SwitchConfigManager.getInstance().getBooleanValue("enableHistoryLogin", true);
  }
}
