package callback;

/**
 * Result of signing data with a biometric-protected key: the MAC, or an error code and message.
 */
public interface SignCallback {
    void onSuccess(byte[] signature);

    void onError(int code, String message);
}
