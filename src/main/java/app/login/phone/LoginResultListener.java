/*
 * Runs when the phone login page returns. If the current user is now logged in, it forwards the
 * result to the presenter's own loginListener and dismisses the presenter's popup; otherwise it
 * does nothing.
 */
package app.login.phone;

import android.content.Intent;

import com.kwai.framework.model.user.QCurrentUser;

import java.util.Objects;

import activityresult.ActivityResultListener;

public final class LoginResultListener implements ActivityResultListener {
    public final PhoneLoginBindPresenter owner;

    public LoginResultListener(PhoneLoginBindPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        PhoneLoginBindPresenter presenter = owner;
        Objects.requireNonNull(presenter);
        if (QCurrentUser.me().isLogined()) {
            ActivityResultListener listener = presenter.loginListener;
            // loginListener may be null and popup comes from injectOptional, so each is checked
            // before use.
            if (listener != null) {
                listener.onActivityResult(requestCode, resultCode, data);
            }
            if (presenter.popup != null) {
                presenter.popup.dismiss();
            }
        }
    }
}
