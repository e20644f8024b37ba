/*
 * Activity result listener that ignores the request code, the result code and the data. It
 * forwards a stored LoginResponse and two flags to the presenter's
 * loginFragment.handleLoginSuccess.
 */
package app.login.phone;

import android.content.Intent;

import activityresult.ActivityResultListener;

import model.LoginResponse;

public final class LoginResultCallback implements ActivityResultListener {
    public final LoginFormPresenter owner;
    /**
     * Holds the LoginResponse that is passed on when the result arrives.
     */
    public final LoginResponse photo;
    public final boolean autoLogin;
    public final boolean needRefresh;

    public LoginResultCallback(LoginFormPresenter owner, LoginResponse photo, boolean autoLogin, boolean needRefresh) {
        this.owner = owner;
        this.photo = photo;
        this.autoLogin = autoLogin;
        this.needRefresh = needRefresh;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        LoginFormPresenter presenter = owner;
        LoginResponse response = photo;
        // autoLogin becomes the second argument and needRefresh the third; the local names differ
        // from the field names, so keep this order when editing.
        boolean isSilentPrivacyMode = autoLogin;
        boolean showCancelTip = needRefresh;
        presenter.loginFragment.handleLoginSuccess(response, isSilentPrivacyMode, showCancelTip);
    }
}
