/*
 * Shows the prepared dialog on the UI thread. The PopupListener it attaches stores the resulting
 * Popup on the authenticator.
 */
package biometric;

public final class ShowPopupTask implements Runnable {
    public final BiometricAuthenticator authenticator;

    public ShowPopupTask(BiometricAuthenticator authenticator) {
        this.authenticator = authenticator;
    }

    @Override
    public final void run() {
        authenticator.dialog.show(new PopupListener(authenticator));
    }
}
