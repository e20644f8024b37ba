/*
 * Turns the result of a launched login screen into a LoginCallback call. Success or cancel is
 * decided by whether the current user is logged in, not by the result code.
 */
package app.login.flow2;

import android.app.Activity;
import android.content.Intent;

import com.kwai.framework.model.user.QCurrentUser;

import activityresult.ActivityResultListener;
import app.login.callback.LoginCallback;
import util.IntentExtras;
import model.LoginResponse;

public final class FailureListener implements ActivityResultListener {

    public final LoginCallback callback;

    public FailureListener(LoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With no callback the result is dropped.
        if (callback != null) {
            // resultCode is ignored here. A missing or wrong-typed "response" extra is caught and
            // printed, and onSuccess is still called with null.
            if (QCurrentUser.me().isLogined()) {
                LoginResponse response = null;
                try {
                    response = (LoginResponse) IntentExtras.getExtra(data, "response");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                callback.onSuccess(response);
            } else {
                callback.onCancel(Activity.RESULT_CANCELED);
            }
        }
    }
}
