/*
 * Starts loading face recognition when the biometric setting is clicked, passing a
 * BiometricLoadCallback that holds the presenter and its activity. If the activity is null, the
 * click does nothing.
 */
package app.accountsecurity;

import android.app.Activity;
import android.view.View;

import com.velbeno.login.userlogin.presenter.accountsecurity.BiometricPresenter;

import antispam.FaceRecognitionPluginLoader;

public final class BiometricClickListener implements View.OnClickListener {
    public final BiometricPresenter presenter;

    public BiometricClickListener(BiometricPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View v) {
        BiometricPresenter presenter = this.presenter;
        Activity activity = presenter.getActivity();
        if (activity != null) {
            // The last argument is a fixed source tag sent with every load from this screen.
            FaceRecognitionPluginLoader.loadFaceRecognition(activity, new BiometricLoadCallback(presenter, activity), "ft-platform-Setting");
        }
    }
}
