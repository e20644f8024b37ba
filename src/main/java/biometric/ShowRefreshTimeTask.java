/*
 * On the UI thread after an authentication error, disables cancel, shows either lockout or failure
 * text, cancels the system prompt and dismisses the popup one second later. The SignCallback has
 * already been told of the error by BiometricAuthCallback.
 */
package biometric;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.kwai.ksquan.R;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.robust.PatchProxy;

import logging.BiometricLogger;

public final class ShowRefreshTimeTask implements Runnable {
    public final BiometricAuthCallback authCallback;
    public final int errorCode;

    public ShowRefreshTimeTask(BiometricAuthCallback authCallback, int errorCode) {
        this.authCallback = authCallback;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        BiometricAuthCallback authCallback = this.authCallback;
        int errorCode = this.errorCode;
        BiometricAuthenticator authenticator = authCallback.authenticator;
        if (!PatchProxy.applyVoidInt(BiometricAuthenticator.class, "9", authenticator, errorCode)) {
            Popup popup = authenticator.popup;
            // When the popup is not visible yet, the whole block is skipped, including
            // cancelAuthentication.
            if (popup != null && popup.getPopupView() != null) {
                TextView title = (TextView) authenticator.popup.getPopupView().findViewById(R.id.title);
                TextView cancel = (TextView) authenticator.popup.getPopupView().findViewById(R.id.negative);
                // Disabling cancel stops it from triggering another onAuthenticationError during
                // the one-second delay.
                cancel.setEnabled(false);
                title.setTextColor(authenticator.activity.getResources().getColor(R.color.seekbar_progress_color_light));
                BiometricLogger.log("refresh time: " + System.currentTimeMillis());
                // 7 is ERROR_LOCKOUT and 9 is ERROR_LOCKOUT_PERMANENT. Any other code, including 5
                // from the cancel button, shows the generic failure text.
                if (errorCode == 7 || errorCode == 9) {
                    title.setText(R.string.biometric_dialog_too_many_tries);
                } else {
                    title.setText(R.string.biometric_dialog_auth_failed);
                }
                authenticator.biometricPrompt.cancelAuthentication();
                // The delay of 1000 ms keeps the message readable before DismissPopupDelayTask
                // closes the popup.
                new Handler(Looper.getMainLooper()).postDelayed(new DismissPopupDelayTask(authenticator), 1000);
            }
        }
    }
}
