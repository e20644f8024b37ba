/*
 * Completes a login once the multi-account selection page returns. On RESULT_OK it reads the
 * "response" extra, logs a successful one-click login with the stored account and code, and calls
 * onSuccess. Any other result code becomes onCancel.
 */
package app.login.flow2;

import android.app.Activity;
import android.content.Intent;

import activityresult.ActivityResultListener;
import app.login.callback.LoginCallback;
import model.LoginResponse;
import app.loginlog.LoginStatusLogger;
import util.IntentExtras;

public final class MultiLoginResultListener implements ActivityResultListener {

    public final String account;
    public final int code;
    public final LoginCallback callback;

    public MultiLoginResultListener(String account, int code, LoginCallback callback) {
        this.account = account;
        this.code = code;
        this.callback = callback;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        String account = this.account;
        int code = this.code;
        LoginCallback callback = this.callback;
        // Only RESULT_OK counts as success; RESULT_CANCELED or any custom code maps to
        // onCancel(RESULT_CANCELED).
        if (resultCode == Activity.RESULT_OK) {
            LoginResponse response = null;
            try {
                // A missing or mistyped extra is printed and leaves response null, yet the success
                // log and onSuccess still run.
                response = (LoginResponse) IntentExtras.getExtra(data, "response");
            } catch (Exception e) {
                e.printStackTrace();
            }
            LoginStatusLogger.logOneClickLogin(true, account, code);
            callback.onSuccess(response);
        } else {
            callback.onCancel(Activity.RESULT_CANCELED);
        }
    }
}
