/*
 * Result listener for the phone login page that LoginEntryFragment launches. If a user is logged
 * in, it forwards the request code, result code and intent to the fragment's resultListener, when
 * that listener is set. In every case it then dismisses the fragment's popup.
 */
package app.login.phone2;

import android.content.Intent;

import com.kwai.framework.model.user.QCurrentUser;

import java.util.Objects;

import activityresult.ActivityResultListener;

public final class LoginResultForwarder implements ActivityResultListener {
    public final LoginEntryFragment loginFragment;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        LoginEntryFragment loginEntryFragment = this.loginFragment;
        // Fails at once with NullPointerException if it was built with a null fragment.
        Objects.requireNonNull(loginEntryFragment);
        if (QCurrentUser.ME.isLogined()) {
            ActivityResultListener activityResultListener = loginEntryFragment.resultListener;
            if (activityResultListener != null) {
                activityResultListener.onActivityResult(requestCode, resultCode, intent);
            }
        }
        loginEntryFragment.popup.dismiss();
    }

    public LoginResultForwarder(LoginEntryFragment loginEntryFragment) {
        this.loginFragment = loginEntryFragment;
    }
}
