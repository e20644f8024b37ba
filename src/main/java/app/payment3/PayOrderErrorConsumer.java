/*
 * Handles a failed order-confirmation query. It passes the throwable to ErrorLogConsumer, closes
 * the progress dialog shown for the query, and reports the failure together with the order id.
 * AlipayPayment's confirm branch creates it with the dialog it opened.
 */
package app.payment3;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.fragment.ProgressFragment;

import error.ErrorLogConsumer;

import paymentapi.PayCallback;

public class PayOrderErrorConsumer extends ErrorLogConsumer {
    public final BasePayment payment;
    public final ProgressFragment progressFragment;
    public final PayCallback callback;
    public final String orderId;

    public PayOrderErrorConsumer(BasePayment payment2, ProgressFragment progressFragment2, PayCallback payCallback, String str) {
        this.payment = payment2;
        this.progressFragment = progressFragment2;
        this.callback = payCallback;
        this.orderId = str;
    }

    @Override
    public void accept(Throwable th) throws Exception {
        if (!PatchProxy.applyVoidOneRefs(th, this, PayOrderErrorConsumer.class, "1")) {
            // super.accept runs first, so ErrorLogConsumer handles the error before the dialog
            // closes and the callback hears of it.
            super.accept(th);
            this.progressFragment.dismiss();
            PayCallback payCallback = this.callback;
            // The callback may be null. The dialog is closed either way.
            if (payCallback != null) {
                payCallback.onPayFailure(this.orderId, th);
            }
        }
    }
}
