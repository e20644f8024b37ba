/*
 * Receives the result of the phone-verification page that LoginErrorHandler starts for error 1190
 * and turns it into one LoginCallback call. It keeps the original error code and message so that a
 * failed verification can report them.
 */
package login2;

import android.app.Activity;
import android.content.Intent;

import com.kwai.framework.model.user.QCurrentUser;

import app.login.flow2.LoginUtils;

import loginparams.LoginParams;

import activityresult.ActivityResultListener;

import app.login.callback.LoginCallback;

public final class LoginResultCallback implements ActivityResultListener {

    public final LoginCallback callback;
    public final int errorCode;
    public final String errorMessage;
    public final Activity activity;
    public final LoginParams loginParams;

    /**
     * All five values are captured at construction because the verification page answers later,
     * through onActivityResult.
     */
    public LoginResultCallback(LoginCallback callback, int errorCode, String errorMessage,
                        Activity activity, LoginParams loginParams) {
        this.callback = callback;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.activity = activity;
        this.loginParams = loginParams;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        LoginCallback callback = this.callback;
        int errorCode = this.errorCode;
        String errorMessage = this.errorMessage;
        Activity activity = this.activity;
        LoginParams loginParams = this.loginParams;

        // OK with a logged-in user reports success with a null response.
        // OK without a login replays the original error.
        if (resultCode == Activity.RESULT_OK) {
            if (QCurrentUser.me().isLogined()) {
                if (callback != null) {
                    callback.onSuccess(null);
                }
                return;
            }
            callback.onFailure(errorCode, errorMessage);
            return;
        }
        // Any result other than RESULT_OK, such as RESULT_CANCELED from backing out, is passed to
        // LoginUtils.onVerifyNotCompleted together with the callback.
        LoginUtils.onVerifyNotCompleted(activity, loginParams, callback);

    }
}
