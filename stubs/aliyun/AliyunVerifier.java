// Stands in for the Aliyun cloud face-verification SDK's verifier. Face recognition is not run on
// this machine: a verification fails to load, and the caller's callback is told so. The verify call
// that takes callback.VerifyCallback is added once that callback type is in the build.
package aliyun;

import android.app.Activity;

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
}
