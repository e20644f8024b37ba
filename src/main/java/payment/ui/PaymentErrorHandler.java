package payment.ui;

import com.kwai.component.payment.response.PaymentConfigResponse;
import com.velbeno.retrofit.model.KwaiException;

import io.reactivex.functions.Consumer;

/**
 * Keeps an order whose confirmation failed for a later retry, unless the server's error code says
 * that a retry can't help.
 */
public class PaymentErrorHandler implements Consumer<Throwable> {
    public final PaymentManager manager;
    public final int retryValue;
    public final String orderId;
    public final PaymentConfigResponse.PayProvider provider;

    public PaymentErrorHandler(PaymentManager manager, int retryValue, String orderId,
            PaymentConfigResponse.PayProvider provider) {
        this.manager = manager;
        this.retryValue = retryValue;
        this.orderId = orderId;
        this.provider = provider;
    }

    @Override
    public void accept(Throwable throwable) {
        if (throwable instanceof KwaiException && !manager.shouldRetry((KwaiException) throwable)) {
            return;
        }
        manager.addRetryOrder(orderId, provider);
    }
}
