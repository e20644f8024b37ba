package callbacks;

/**
 * Receives the biometric status the server holds for a business, or the error that stopped the query.
 */
public interface BiometricStateCallback {
    void onSuccess(int biometricStatus);

    void onFailure(int errorCode, String errorMessage);
}
