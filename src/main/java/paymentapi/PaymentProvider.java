package paymentapi;

import com.kwai.component.payment.response.PaymentConfigResponse;

/**
 * One way of paying (Alipay, WeChat Pay, ...), as the payment page picks it.
 */
public interface PaymentProvider {
    PaymentConfigResponse.PayProvider getProvider();
}
