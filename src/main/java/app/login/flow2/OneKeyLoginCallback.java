/*
 * Logs the outcome of a one-key phone attempt, then starts the phone login flow with the dialog
 * type and style taken from LoginDialogs.
 */
package app.login.flow2;

import android.app.Activity;

import appcontext.AppContextHolder;
import app.login.callback.LoginCallback;
import onekeylogin.LoginDialogs;
import app.loginlog.LoginStatusLogger;
import loginparams.LoginParams;
import app.login.model.PhoneNumModel;
import upload.progress.ResultCallback;

public final class OneKeyLoginCallback implements ResultCallback {
    public final Activity activity;
    public final LoginParams loginContext;
    public final LoginCallback callback;

    public OneKeyLoginCallback(Activity activity, LoginParams loginParams, LoginCallback loginCallback) {
        this.activity = activity;
        this.loginContext = loginParams;
        this.callback = loginCallback;
    }

    @Override
    public final void onComplete(boolean success, Object obj, String str) {
        Activity activity = this.activity;
        LoginParams loginParams = this.loginContext;
        LoginCallback loginCallback = this.callback;
        // The cast throws ClassCastException if a non-null object of another type arrives.
        PhoneNumModel item = (PhoneNumModel) obj;
        LoginStatusLogger.logPhoneLogin(success, AppContextHolder.application);
        // Phone login starts whether success is true or false; the flag only reaches the log.
        LoginUtils.startPhoneLogin(LoginDialogs.getDialogType(), LoginDialogs.getDialogStyle(activity), activity, loginParams, loginCallback);
    }
}
