// Stand-in for the face-recognition middleware's biometric (fingerprint/face unlock) service: this device has none, so every request fails with 10000.
package biometric;

import androidx.fragment.app.FragmentActivity;

import app.hybrid.bridge.model.HostInfo;
import callback.BiometricCallback;

public class BiometricAuthManager {
    private static final BiometricAuthManager INSTANCE = new BiometricAuthManager();

    public static BiometricAuthManager getInstance() {
        return INSTANCE;
    }

    // The host that the face pages of this service are shown for.
    public final HostInfo settings = new HostInfo();

    public void requestBiometricVerify(String ticket, String bizName, int type, FragmentActivity activity, String cancelTitle,
            String reportTicket, BiometricCallback callback) {
        authenticate(ticket, bizName, type, activity, callback);
    }

    public void authenticate(String ticket, String bizName, int mode, FragmentActivity activity, BiometricCallback callback) {
        if (callback != null) {
            callback.onError(10000, "Biometric is unsupported!");
        }
    }
}
