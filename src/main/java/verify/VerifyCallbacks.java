package verify;

import faceverify.model.RealNameResult;

import logging.BiometricLogger;

/**
 * What a VerifyCallback does with a verification's end unless it says otherwise: it logs it.
 */
public final class VerifyCallbacks {
    private VerifyCallbacks() {
    }

    public static void onVerifyPass(VerifyCallback callback, RealNameResult result, long elapseTime) {
        BiometricLogger.log("verify pass " + elapseTime);
    }

    public static void onVerifyFail(VerifyCallback callback, int errorCode, RealNameResult result, long elapseTime) {
        BiometricLogger.log("verify fail " + errorCode + " " + elapseTime);
    }
}
