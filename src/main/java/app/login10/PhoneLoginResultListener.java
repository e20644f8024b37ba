/*
 * Turns the activity result of the phone login page into LoginCallback calls. Success is judged by
 * whether the current user is logged in, not by resultCode.
 */
package app.login10;

import android.content.Intent;

import com.kwai.framework.model.user.QCurrentUser;

import activityresult.ActivityResultListener;

import app.login.callback.LoginCallback;
import model.LoginResponse;

import util.IntentExtras;

public final class PhoneLoginResultListener implements ActivityResultListener {
    public final LoginCallback callback;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With no callback, the result is ignored.
        if (this.callback != null) {
            if (QCurrentUser.me().isLogined()) {
                LoginResponse response = null;
                try {
                    // A missing or unreadable "response" extra is caught and printed, so onSuccess
                    // may receive null.
                    response = (LoginResponse) IntentExtras.getSerializable(data, "response");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.callback.onSuccess(response);
            } else {
                this.callback.onFailed(0);
            }
        }
    }

    public PhoneLoginResultListener(LoginCallback loginCallback) {
        this.callback = loginCallback;
    }
}
