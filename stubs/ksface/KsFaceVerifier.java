// Stands in for the Kwai face SDK's verifier. Face recognition (camera and liveness check) is not run
// on this machine: every verification fails, and the callback gets a failed RealNameResult.
package ksface;

import android.app.Activity;
import android.os.SystemClock;

import facesdk.KsFaceVerifyParams;
import faceverify.model.RealNameResult;
import verification.VerifyCallback;

public final class KsFaceVerifier {
    public static final int ERROR_NOT_AVAILABLE = -1;

    public final Activity activity;

    public KsFaceVerifier(Activity activity) {
        this.activity = activity;
    }

    public void verify(KsFaceVerifyParams params, VerifyCallback callback) {
        RealNameResult result = new RealNameResult(params.verifyId, 0, "ksface", "ksface", "face verification is not available",
                String.valueOf(ERROR_NOT_AVAILABLE), "face verification is not available", null, null);
        callback.onFailure(ERROR_NOT_AVAILABLE, result, SystemClock.elapsedRealtime());
    }
}
