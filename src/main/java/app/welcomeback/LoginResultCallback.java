/*
 * Closes the welcome-back popup when the login screen opened by startOtherLogin delivers its
 * activity result, ignoring the request code, the result code and the data.
 */
package app.welcomeback;

import android.content.Intent;

import activityresult.ActivityResultListener;

public final class LoginResultCallback implements ActivityResultListener {
    @Override
    public final void onActivityResult(int code, int result, Intent intent) {
        presenter.dismissPopup();
    }

    public LoginResultCallback(LoginButtonsPresenter presenter) {
        this.presenter = presenter;
    }

    public final LoginButtonsPresenter presenter;
}
