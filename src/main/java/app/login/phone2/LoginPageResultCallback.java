/*
 * Result listener for the page opened by launchPhoneOneKeyLogin. On RESULT_OK it sets that result
 * on the presenter's activity and finishes it; a cancel or any other result leaves the options
 * page open.
 */
package app.login.phone2;

import android.app.Activity;
import android.content.Intent;

import activityresult.ActivityResultListener;

public final class LoginPageResultCallback implements ActivityResultListener {
    public final LoginOptionsPresenter presenter;

    public LoginPageResultCallback(LoginOptionsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            presenter.getActivity().setResult(resultCode);
            presenter.getActivity().finish();
        }
    }
}
