/*
 * Closes the LoginButtonsPresenter's activity as successful whenever the launched login page
 * returns.
 */
package app.login.phone2;

import android.app.Activity;
import android.content.Intent;

import activityresult.ActivityResultListener;

public final class FinishOnResultCallback implements ActivityResultListener {
    public final LoginButtonsPresenter presenter;

    public FinishOnResultCallback(LoginButtonsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request and result codes are ignored, so even a cancelled child page finishes this
        // activity with RESULT_OK.
        presenter.getActivity().setResult(Activity.RESULT_OK);
        presenter.getActivity().finish();
    }
}
