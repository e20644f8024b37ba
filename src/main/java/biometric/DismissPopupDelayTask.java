/*
 * Dismisses the authenticator's popup. ShowRefreshTimeTask posts it one second after an error, and
 * only once it has found the popup non-null.
 */
package biometric;

public final class DismissPopupDelayTask implements Runnable {
    public final BiometricAuthenticator authenticator;

    public DismissPopupDelayTask(BiometricAuthenticator authenticator) {
        this.authenticator = authenticator;
    }

    @Override
    public final void run() {
        authenticator.popup.dismiss();
    }
}
