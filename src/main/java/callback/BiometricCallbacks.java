package callback;

import faceverify.model.BiometricStateParams;
import logging.BiometricLogger;
import util.JsonUtils;

/**
 * What a biometric callback does by default on failure and cancel: it only logs.
 */
public final class BiometricCallbacks {
    private BiometricCallbacks() {
    }

    public static void notifyFailure(AuthCallback callback, BiometricStateParams params) {
        BiometricLogger.log(callback.getClass().getSimpleName() + " onFailure: " + JsonUtils.toJson(params));
    }

    public static void notifyCancel(AuthCallback callback) {
        BiometricLogger.log(callback.getClass().getSimpleName() + " onCancel");
    }
}
