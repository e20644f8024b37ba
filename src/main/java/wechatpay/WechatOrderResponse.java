package wechatpay;

import java.io.Serializable;

/**
 * Body of the answer that creates a WeChat payment order.
 */
public class WechatOrderResponse implements Serializable {
}
