/*
 * Result listener for the app login page started from LoginOptionsFragment. On RESULT_OK it sets
 * that result on the host activity and finishes it; any other result code leaves the activity
 * open.
 */
package app.login.phone2;

import android.app.Activity;
import android.content.Intent;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import java.util.Objects;

import activityresult.ActivityResultListener;

public final class ResultFinisher implements ActivityResultListener {
    public final LoginOptionsFragment page;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        PresenterV2 page = this.page;
        Objects.requireNonNull(page);
        if (resultCode == Activity.RESULT_OK) {
            page.getActivity().setResult(resultCode);
            page.getActivity().finish();
        }
    }

    public ResultFinisher(LoginOptionsFragment loginOptionsFragment) {
        this.page = loginOptionsFragment;
    }
}
