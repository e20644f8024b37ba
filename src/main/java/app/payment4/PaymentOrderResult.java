/*
 * Gson-mapped order response whose data object carries an order id and a provider number. The
 * constructor marks the response as successful.
 */
package app.payment4;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;

public final class PaymentOrderResult extends response.BaseResponse {
    public static final long serialVersionUID = 50864354235831989L;

    @SerializedName("data")
    public OrderInfo mPaymentResult;

    public PaymentOrderResult(OrderInfo paymentResult) {
        // When PatchProxy handles construction, the body is skipped and mResult and mPaymentResult
        // keep their defaults.
        if (PatchProxy.applyVoidOneRefs(paymentResult, this, PaymentOrderResult.class, "1")) {
            return;
        }
        mResult = 1;
        this.mPaymentResult = paymentResult;
    }

    /**
     * Fields map the JSON keys ksOrderId and provider.
     */
    public static final class OrderInfo {
        @SerializedName("ksOrderId")
        public String mKsOrderId;
        @SerializedName("provider")
        public int mProvider;
    }

}
