// Stands in for the Aliyun cloud face-verification SDK's verifier. Face recognition is not run on
// this machine; the verify calls (which take the app's verify callbacks, verify.VerifyCallback and
// callback.VerifyCallback) are added once those callback types are in the build.
package aliyun;

import android.app.Activity;

public class AliyunVerifier {
    public final Activity activity;

    public AliyunVerifier(Activity activity) {
        this.activity = activity;
    }
}
