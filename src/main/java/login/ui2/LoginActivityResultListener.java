/*
 * Handles the result of a login screen opened for a debug account. A non-OK result sends the user
 * to the phone login page through DebugAccountManager. An OK result is then checked against the
 * current user's login state, and either failure, carrying the saved request code and account, or
 * success is reported to the callback. The incoming request code and intent are not read.
 */
package login.ui2;

import android.app.Activity;
import android.content.Intent;

import com.kwai.framework.model.user.QCurrentUser;
import com.velbeno.gifshow.activity.GifshowActivity;

import app.login.callback.LoginCallback;
import activityresult.ActivityResultListener;

import java.util.Objects;

public final  class LoginActivityResultListener implements ActivityResultListener {
    public final  GifshowActivity activity;
    public final  String account;
    public final  LoginCallback callback;
    public final  DebugAccountManager presenter;
    public final  int requestCode;

    public  LoginActivityResultListener(DebugAccountManager debugAccountPresenter, LoginCallback loginCallback, int requestCode, String account, GifshowActivity gifshowActivity) {
        this.presenter = debugAccountPresenter;
        this.callback = loginCallback;
        this.requestCode = requestCode;
        this.account = account;
        this.activity = gifshowActivity;
    }

    @Override
    public final void onActivityResult(int i, int resultCode, Intent intent) {
        DebugAccountManager debugAccountPresenter = this.presenter;
        LoginCallback loginCallback = this.callback;
        int loginRequestCode = this.requestCode;
        String loginAccount = this.account;
        GifshowActivity gifshowActivity = this.activity;
        // Throws before any branch runs if no manager was given.
        Objects.requireNonNull(debugAccountPresenter);
        // Any result other than RESULT_OK falls back to the phone login page.
        if (resultCode != Activity.RESULT_OK) {
            debugAccountPresenter.startPhoneLogin(gifshowActivity);
        } else if (!QCurrentUser.me().isLogined()) {
            loginCallback.onLoginFailed(loginRequestCode, loginAccount);
        } else if (loginCallback != null) {
            // Success is reported with null as the argument.
            loginCallback.onLoginSuccess(null);
        }
    }
}
