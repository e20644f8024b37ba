package payment.ui;

import com.kwai.component.payment.response.PaymentConfigResponse;

import io.reactivex.functions.Consumer;

/**
 * Holds each fetched payment config in the manager.
 */
public class PaymentConfigSaver implements Consumer<PaymentConfigResponse> {
    public final PaymentManager manager;

    public PaymentConfigSaver(PaymentManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(PaymentConfigResponse response) {
        manager.paymentConfig = response;
    }
}
