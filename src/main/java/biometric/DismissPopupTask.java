/*
 * Dismisses the authenticator's popup. ShowSuccessTask posts it one second after success, and only
 * once it has found the popup non-null.
 */
package biometric;

public final class DismissPopupTask implements Runnable {
    public final BiometricAuthenticator authenticator;

    public DismissPopupTask(BiometricAuthenticator authenticator) {
        this.authenticator = authenticator;
    }

    @Override
    public final void run() {
        authenticator.popup.dismiss();
    }
}
