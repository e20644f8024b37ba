/*
 * Converts an activity result into one bind result, emits it to a PublishSubject, and completes
 * the subject.
 */
package app.pay;

import android.content.Intent;

import activityresult.ActivityResultListener;
import util.IntentExtras;
import app.pay.api.PayLogger;
import app.pay.model.BaseBindResult;
import app.pay.model.BindResult;

import io.reactivex.subjects.PublishSubject;

public final class WechatBindResultListener implements ActivityResultListener {
    public final PublishSubject emitter;

    public WechatBindResultListener(PublishSubject observableEmitter) {
        this.emitter = observableEmitter;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        BaseBindResult result;
        // A request code other than 4369, or a null intent, yields a failure result with an empty
        // message.
        if (requestCode != 4369 || data == null) {
            PayLogger.debug("wechat bind, resul invalid");
            result = BindResult.fail("");
        } else {
            // The extra stored under "result" is cast to BindResult.
            result = (BindResult) IntentExtras.getExtra(data, "result");
            PayLogger.debug("wechat bind finish, error_code= " + result.mCode + ", error_msg=" + result.mMsg);
        }
        // There is one emission followed by completion, so a later callback on the same subject
        // has no effect.
        this.emitter.onNext(result);
        this.emitter.onComplete();
    }
}
