/*
 * Handles the result of the verification flow that LoginErrorHandler starts. RESULT_OK with a
 * logged-in user ends in onLoginSuccess, and RESULT_OK without a login reports the original error
 * code and message. Any other result opens phone login with LoginResultAdapter as its callback.
 */
package app.login10;

import android.app.Activity;
import android.content.Intent;

import com.kwai.framework.model.user.QCurrentUser;

import activityresult.ActivityResultListener;

public final class LoginRetryListener implements ActivityResultListener {

    public final LoginPresenter presenter;
    /**
     * Kept from the original failure so it can be reported if verification does not log the user
     * in.
     */
    public final int errorCode;
    public final String errorMessage;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (QCurrentUser.me().isLogined()) {
                this.presenter.onLoginSuccess(null);
            } else {
                this.presenter.onLoginError(this.errorCode, this.errorMessage);
            }
        } else {
            LoginPresenter.launchPhoneLogin(this.presenter.getActivity(), this.presenter.loginParams,
                    new LoginResultAdapter(this.presenter));
        }
    }

    public LoginRetryListener(LoginPresenter loginPresenter, int errorCode, String errorMessage) {
        this.presenter = loginPresenter;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
