/*
 * Completes a login once the reset-password page opened by CaptchaResetResultListener returns. It
 * ignores the request and result codes: it finishes the presenter's activity and then reports the
 * stored response as a success.
 */
package app.login.flow2;

import android.content.Intent;

import callback.LoginResultCallback;
import model.LoginResponse;
import activityresult.ActivityResultListener;

public final class CaptchaResetFinishListener implements ActivityResultListener {
    public final LoginPresenter presenter;
    public final LoginResultCallback resultCallback;
    public final LoginResponse response;

    public CaptchaResetFinishListener(LoginPresenter loginPresenter, LoginResultCallback loginResultCallback, LoginResponse loginResponse) {
        this.presenter = loginPresenter;
        this.resultCallback = loginResultCallback;
        this.response = loginResponse;
    }

    @Override // result.ActivityResultListener
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        LoginPresenter loginPresenter = this.presenter;
        LoginResultCallback loginResultCallback = this.resultCallback;
        LoginResponse loginResponse = this.response;
        // CaptchaResetResultListener already set the activity result to RESULT_OK before this page
        // opened.
        loginPresenter.getActivity().finish();
        loginResultCallback.onSuccess(loginResponse);
    }
}
