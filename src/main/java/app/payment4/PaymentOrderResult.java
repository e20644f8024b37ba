package app.payment4;

import com.kwai.robust.PatchProxy;

public final class PaymentOrderResult extends response.BaseResponse {
    public static final long serialVersionUID = 50864354235831989L;

    @ag.c_2("data")
    public OrderInfo mPaymentResult;

    public PaymentOrderResult(OrderInfo paymentResult) {
        // A true return means the patch handled construction, so mResult and mPaymentResult stay
        // at their defaults.
        if (PatchProxy.applyVoidOneRefs(paymentResult, this, PaymentOrderResult.class, "1")) {
            return;
        }
        // Always marks success; there is no failure constructor.
        mResult = 1;
        this.mPaymentResult = paymentResult;
    }

    public static final class OrderInfo {
        @ag.c_2("ksOrderId")
        public String mKsOrderId;
        @ag.c_2("provider")
        public int mProvider;
    }

}
