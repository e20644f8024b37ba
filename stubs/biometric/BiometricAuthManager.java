// Stand-in for the face-recognition middleware's biometric (fingerprint/face unlock) service: this device has none, so every request fails with 10000.
package biometric;

import androidx.fragment.app.FragmentActivity;

import callback.BiometricCallback;

public class BiometricAuthManager {
    private static final BiometricAuthManager INSTANCE = new BiometricAuthManager();

    public static BiometricAuthManager getInstance() {
        return INSTANCE;
    }

    public void authenticate(String ticket, String bizName, int mode, FragmentActivity activity, BiometricCallback callback) {
        if (callback != null) {
            callback.onError(10000, "Biometric is unsupported!");
        }
    }
}
