/*
 * Builds order-info log packages from an order id string, and each call returns new objects. Null
 * and empty ids, as judged by TextUtils.isEmpty, yield packages with nothing set.
 */
package app.log;

import android.text.TextUtils;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class OrderLogPackages {

    public static ClientContent.KsOrderInfoPackage buildOrderInfo(String ksOrderId) {
        Object result = PatchProxy.applyOneRefs(ksOrderId, null, OrderLogPackages.class, "1");
        if (result != PatchProxyResult.class) {
            return (ClientContent.KsOrderInfoPackage) result;
        }
        ClientContent.KsOrderInfoPackage pkg = new ClientContent.KsOrderInfoPackage();
        // Example: "A1" gives a package whose ksOrderId is "A1", while null or "" returns the
        // package with ksOrderId left unassigned.
        if (TextUtils.isEmpty(ksOrderId)) {
            return pkg;
        }
        pkg.ksOrderId = ksOrderId;
        return pkg;
    }

    public static ClientContent.ContentPackage buildContentPackage(String ksOrderId) {
        Object result = PatchProxy.applyOneRefs(ksOrderId, null, OrderLogPackages.class, "2");
        if (result != PatchProxyResult.class) {
            return (ClientContent.ContentPackage) result;
        }
        ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
        ClientContent.KsOrderInfoPackage orderInfo = new ClientContent.KsOrderInfoPackage();
        // An empty id returns the content package without attaching orderInfo, so its
        // ksOrderInfoPackage stays unassigned rather than holding an empty order package.
        if (TextUtils.isEmpty(ksOrderId)) {
            return contentPackage;
        }
        orderInfo.ksOrderId = ksOrderId;
        contentPackage.ksOrderInfoPackage = orderInfo;
        return contentPackage;
    }
}
