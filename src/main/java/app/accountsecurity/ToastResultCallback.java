/*
 * Activity-result handler that shows a service message from a string resource when the launched
 * screen returns RESULT_OK. A cancel or any other result shows nothing.
 */
package app.accountsecurity;

import android.app.Activity;
import android.content.Intent;

import activityresult.ActivityResultListener;
import toast.ServiceMessages;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

public final class ToastResultCallback implements ActivityResultListener {
    public final SetPasswordPresenter setPasswordPresenter;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        PresenterV2 setPasswordPresenter = this.setPasswordPresenter;
        if (resultCode == Activity.RESULT_OK) {
            // The text is resolved through the presenter when the result arrives.
            ServiceMessages.showMessage(setPasswordPresenter.getString(2131772894));
        }
    }

    public ToastResultCallback(SetPasswordPresenter setPasswordPresenter) {
        this.setPasswordPresenter = setPasswordPresenter;
    }
}
