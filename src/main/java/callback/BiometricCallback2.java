package callback;

/**
 * The end of a biometric switch or allow-bind request: success, a failure with the server's state,
 * an error code, or a cancel.
 */
public interface BiometricCallback2 extends AuthCallback {
    void onSuccess();

    void onCancel();
}
