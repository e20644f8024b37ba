package com.kwai.component.payment.response;

/**
 * Payment configuration from the server; names the payment channels.
 */
public class PaymentConfigResponse {

    public enum PayProvider {
        WECHAT,
        ALIPAY
    }
}
