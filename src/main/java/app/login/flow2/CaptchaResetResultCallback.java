/*
 * Handles the return from the reset-password page that CaptchaLoginConsumer opens. The stored
 * response is reported as a success first, whatever the codes. Only for request code 8197 does it
 * then set this activity's result and finish.
 */
package app.login.flow2;

import android.app.Activity;
import android.content.Intent;

import java.util.Objects;

import callback.LoginResultCallback;
import model.LoginResponse;
import activityresult.ActivityResultListener;

public final class CaptchaResetResultCallback implements ActivityResultListener {
    public final LoginPresenter presenter;
    public final LoginResultCallback resultCallback;
    public final LoginResponse response;

    public CaptchaResetResultCallback(LoginPresenter loginPresenter, LoginResultCallback loginResultCallback, LoginResponse loginResponse) {
        this.presenter = loginPresenter;
        this.resultCallback = loginResultCallback;
        this.response = loginResponse;
    }

    @Override // result.ActivityResultListener
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        LoginPresenter loginPresenter = this.presenter;
        LoginResultCallback loginResultCallback = this.resultCallback;
        LoginResponse loginResponse = this.response;
        Objects.requireNonNull(loginPresenter);
        loginResultCallback.onSuccess(loginResponse);
        // For other request codes, success is reported and the activity is left open.
        if (requestCode == 8197) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("platform", "phone");
            resultIntent.putExtra("response", loginResponse);
            // A RESULT_OK from the page becomes RESULT_OK for this activity. Any other result
            // becomes RESULT_CANCELED, and both carry platform "phone" and the response.
            if (resultCode == Activity.RESULT_OK) {
                loginPresenter.getActivity().setResult(Activity.RESULT_OK, resultIntent);
                loginPresenter.getActivity().finish();
                return;
            }
            loginPresenter.getActivity().setResult(Activity.RESULT_CANCELED, resultIntent);
            loginPresenter.getActivity().finish();
        }
    }
}
