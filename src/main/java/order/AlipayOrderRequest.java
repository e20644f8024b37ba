package order;

/**
 * A prepay order request for Alipay.
 */
public class AlipayOrderRequest extends OrderRequestBase {
    public static OrderRequestBase.Builder newBuilder() {
        return new OrderRequestBase.Builder(new AlipayOrderRequest());
    }
}
