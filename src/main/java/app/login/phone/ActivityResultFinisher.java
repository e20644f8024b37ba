/*
 * Receives the result of the forget-password dialog. On Activity.RESULT_OK it passes that result
 * on to the host activity and closes it.
 */
package app.login.phone;

import android.app.Activity;
import android.content.Intent;

import activityresult.ActivityResultListener;

public final class ActivityResultFinisher implements ActivityResultListener {

    public final ForgetPasswordClickListener presenter;

    public ActivityResultFinisher(ForgetPasswordClickListener presenter) {
        this.presenter = presenter;
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The request code is ignored. Any other result code, or a presenter with no activity,
        // leaves the page open.
        if (presenter.presenter.getActivity() != null && resultCode == Activity.RESULT_OK) {
            this.presenter.presenter.getActivity().setResult(Activity.RESULT_OK);
            presenter.presenter.getActivity().finish();
        }
    }
}
