/*
 * Handles the return from the multi-account selection page that LoginErrorConsumer opens, and
 * reports the chosen login to the listener. Results other than RESULT_OK are ignored.
 */
package app.login.flow2;

import android.app.Activity;
import android.content.Intent;

import account.AccountConstants;
import logincallback.LoginActionListener;
import app.loginlog.LoginStatusLogger;
import model.LoginResponse;
import account.prefs.AccountPreferences;
import activityresult.ActivityResultListener;
import util.IntentExtras;
import util.text2.StringUtils;

public final class PhoneLoginResultListener implements ActivityResultListener {
    public final LoginActionListener callback;

    public PhoneLoginResultListener(LoginActionListener loginActionListener) {
        this.callback = loginActionListener;
    }

    @Override // result.ActivityResultListener
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        LoginActionListener loginActionListener = this.callback;
        if (resultCode == Activity.RESULT_OK) {
            LoginStatusLogger.logPasswordLoginError(1);
            // Platform 11 is stored when the saved account name is empty, as the phone path of
            // loginWithPassword leaves it. Otherwise -1 is stored.
            AccountPreferences.setLastThirdPlatform(StringUtils.isEmpty(AccountConstants.getAccount()) ? 11 : -1);
            LoginResponse loginResponse = null;
            // If the response extra is missing or unreadable, the exception is printed and null is
            // passed on, so the listener still hears of the login.
            try {
                loginResponse = (LoginResponse) IntentExtras.getSerializable(intent, "response");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (loginActionListener != null) {
                loginActionListener.onLoginResult(loginResponse, false);
            }
        }
    }
}
