package order;

/**
 * A prepay order request for WeChat with the plain amounts only.
 */
public class WechatOrderRequestLite extends OrderRequestBase {
    public static OrderRequestBase.Builder newBuilder() {
        return new OrderRequestBase.Builder(new WechatOrderRequestLite());
    }
}
