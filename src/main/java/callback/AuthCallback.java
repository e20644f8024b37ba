package callback;

import faceverify.model.BiometricStateParams;

/**
 * Receives the failure of a biometric request: the server's state first, then the error code and
 * message.
 */
public interface AuthCallback {
    void onFailure(BiometricStateParams params);

    void onError(int errorCode, String errorMsg);
}
