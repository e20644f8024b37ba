// Stands in for the Aliyun cloud face-verification SDK's verifier. Face recognition is not run on
// this machine: a verification fails to load, and the caller's callback is told so.
package aliyun;

import android.app.Activity;
import android.os.SystemClock;

import faceverify.model.RealNameResult;

import verify.VerifyCallback;

public class AliyunVerifier {
    public final Activity activity;

    public AliyunVerifier(Activity activity) {
        this.activity = activity;
    }

    /** Starts the verification of certifyId; here it always fails to load. */
    public void startVerify(String certifyId, boolean silent, VerifyCallback callback, boolean flag) {
        callback.onLoadFailed(-1, "face verification is not available");
    }

    /** Starts the verification of certifyId for a page's callback; here it always fails. */
    public void verify(String certifyId, boolean useVideo, verification.VerifyCallback callback, boolean flag) {
        RealNameResult result = new RealNameResult(certifyId, 0, "aliyun", "aliyun", "face verification is not available",
                "-1", "face verification is not available", null, null);
        callback.onFailure(-1, result, SystemClock.elapsedRealtime());
    }
}
