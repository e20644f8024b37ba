package eventlog;

import com.kuaishou.client.log.content.packages.nano.ClientContent;

/**
 * Order packages of the client log.
 */
public final class OrderPackages {

    private OrderPackages() {
    }

    public static ClientContent.KsOrderInfoPackage fromOrderId(String orderId) {
        ClientContent.KsOrderInfoPackage orderPackage = new ClientContent.KsOrderInfoPackage();
        orderPackage.ksOrderId = orderId == null ? "" : orderId;
        return orderPackage;
    }
}
