/*
 * Listens for the result of a page opened from LoginOptionsPresenter. Only when that page reports
 * RESULT_OK does it pass the same code to the presenter's activity and finish it.
 */
package app.login.phone2;

import android.app.Activity;
import android.content.Intent;

import activityresult.ActivityResultListener;

public final class ActivityResultFinishCallback implements ActivityResultListener {
    public final LoginOptionsPresenter presenter;

    public ActivityResultFinishCallback(LoginOptionsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result, such as a cancel, leaves the current page open.
        if (resultCode == Activity.RESULT_OK) {
            presenter.getActivity().setResult(resultCode);
            presenter.getActivity().finish();
        }
    }
}
