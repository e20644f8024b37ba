/*
 * Handles a failure while starting video recording for RecordHelperActivity. The throwable is
 * logged under the activity and "startVideoRecord" tags, then the activity closes with result
 * 20001.
 */
package payment.webcallback;

import com.velbeno.plugin.payment.activity.RecordHelperActivity;

import app.payment.PaymentLogger;
import app.rx.Consumer2;
import recordresult.RecordResultCallback;

public final class RecordHelperErrorConsumer implements Consumer2 {
    public final RecordHelperActivity activity;

    public RecordHelperErrorConsumer(RecordHelperActivity recordHelperActivity) {
        this.activity = recordHelperActivity;
    }

    @Override
    public final void accept(Object obj) {
        RecordHelperActivity recordHelperActivity = this.activity;
        // The cast requires the consumer to receive only Throwables; any other object type would
        // throw ClassCastException.
        Throwable th = (Throwable) obj;
        RecordResultCallback callback = RecordHelperActivity.resultCallback;
        PaymentLogger.getInstance().logException("RecordHelperActivity", "startVideoRecord", th);
        recordHelperActivity.finishWithResult(20001);
    }
}
