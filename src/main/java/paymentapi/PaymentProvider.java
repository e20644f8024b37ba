package paymentapi;

import com.kwai.component.payment.response.PaymentConfigResponse;

/**
 * One way of paying (Alipay, WeChat Pay, ...), as the payment page picks it.
 */
public interface PaymentProvider {
    PaymentConfigResponse.PayProvider getProvider();

    void pay(long ksCoin, long fen, String couponId, PayCallback callback);

    void payFansTop(long ksCoin, long fen, long bonusFen, long extraFen, String couponId, PayCallback callback);
}
