/*
 * Receives an activity result, converts it into one AuthThirdAccountResult, and pushes it into a
 * PublishSubject. That subject then completes, so each subscriber sees at most one authorization
 * outcome.
 */
package app.pay;

import android.content.Intent;

import activityresult.ActivityResultListener;
import util.IntentExtras;
import app.pay.api.PayLogger;
import app.pay.auth.AuthThirdAccountResult;

import io.reactivex.subjects.PublishSubject;

public final class AlipayAuthResultListener implements ActivityResultListener {
    public final PublishSubject emitter;

    public AlipayAuthResultListener(PublishSubject observableEmitter) {
        this.emitter = observableEmitter;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        AuthThirdAccountResult result;
        // Only request code 4369 with non-null data is read. Any other code, or a null intent,
        // produces a failure result with an empty message.
        if (requestCode != 4369 || data == null) {
            PayLogger.debug("authThirdAccount, error result");
            result = AuthThirdAccountResult.fail(null, "");
        } else {
            result = (AuthThirdAccountResult) IntentExtras.getExtra(data, "KEY_AUTH_RESULT");
            PayLogger.debug("authThirdAccount, result= " + result.mResult + ", error_code= " + result.mErrorCode + ", error_msg=" + result.mErrorMsg);
        }
        // Completing right after the single onNext ends the stream. A second activity result
        // delivered to the same subject emits nothing.
        this.emitter.onNext(result);
        this.emitter.onComplete();
    }
}
