/*
 * Handles a successful order-confirmation query. It passes the PayResultResponse and order id to
 * the callback, records the success through notifyPaySuccess, and closes the progress dialog
 * opened for the query. AlipayPayment's confirm branch creates it.
 */
package app.payment3;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.fragment.ProgressFragment;

import io.reactivex.functions.Consumer;

import com.velbeno.gifshow.model.response.PayResultResponse;

import paymentapi.PayCallback;

public class PayOrderSuccessConsumer implements Consumer {
    public final BasePayment payment;
    public final PayCallback callback;
    public final String orderId;
    public final ProgressFragment progressFragment;

    @Override
    public void accept(Object obj) throws Exception {
        // The cast depends on queryOrder emitting a PayResultResponse.
        PayResultResponse baseResponse = (PayResultResponse) obj;

        if (!PatchProxy.applyVoidOneRefs(baseResponse, this, PayOrderSuccessConsumer.class, "1")) {

            PayCallback payCallback = this.callback;
            // notifyPaySuccess runs only when a callback exists, but the dialog is dismissed in
            // either case.
            if (payCallback != null) {
                payCallback.onPaySuccess(orderId, baseResponse);
                payment.notifyPaySuccess();
            }

            progressFragment.dismiss();
        }
    }

    public PayOrderSuccessConsumer(BasePayment basePayment, PayCallback payCallback, String orderId, ProgressFragment progressFragment2) {
        this.payment = basePayment;
        this.callback = payCallback;
        this.orderId = orderId;
        this.progressFragment = progressFragment2;
    }
}
