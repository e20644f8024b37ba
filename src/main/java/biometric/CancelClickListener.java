/*
 * Reports the popup's cancel button as error 5 (BiometricPrompt.ERROR_CANCELED) to the current
 * BiometricAuthCallback. Cancelling therefore takes the same path as a system error: the popup is
 * updated and SignCallback.onError is called.
 */
package biometric;

import android.view.View;

import app.popup.dialog.ButtonClickListener;
import app.popup.dialog.PopupDialog;

public final class CancelClickListener implements ButtonClickListener {
    public final BiometricAuthenticator authenticator;

    public CancelClickListener(BiometricAuthenticator authenticator) {
        this.authenticator = authenticator;
    }

    @Override
    public final void onClick(PopupDialog popupDialog, View view) {
        authenticator.authCallback.onAuthenticationError(5, "User cancel");
    }
}
