/*
 * Handles results the same way as ActivityResultFinishCallback, but for a LoginOptionsFragment. On
 * RESULT_OK the fragment's activity receives that code and is finished; any other result leaves it
 * open.
 */
package app.login.phone2;

import android.app.Activity;
import android.content.Intent;

import activityresult.ActivityResultListener;

public final class FragmentResultFinishCallback implements ActivityResultListener {
    public final LoginOptionsFragment presenter;

    public FragmentResultFinishCallback(LoginOptionsFragment presenter) {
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
