/*
 * Maps a payment provider to a numeric code and logs it: logPaymentProvider puts toProviderCode's
 * result in a payment package, attaches that to a log item and sends it through the LogManager
 * taken from the service locator.
 */
package recharge;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kwai.component.payment.response.PaymentConfigResponse;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.logitem.LogItemB;

import com.velbeno.gifshow.log.LogManager;

import plugin3.ServiceLocator;

/**
 * 支付提供方日志记录工具
 */
public final class PaymentProviderLogger {
    // 记录用户支付场景功能入口的支付渠道
    public static void logPaymentProvider(PaymentConfigResponse.PayProvider paymentProvider, String pageType) {
        if (PatchProxy.applyVoidTwoRefs(paymentProvider, pageType, null, PaymentProviderLogger.class, "6")) {
            return;
        }
        ClientContent.ContentPackage payment = new ClientContent.ContentPackage();
        ClientContent.PaymentPackage paymentPackage = new ClientContent.PaymentPackage();
        paymentPackage.provider = PaymentProviderLogger.toProviderCode(paymentProvider);
        payment.paymentPackage = paymentPackage;
        LogItemB logItem = LogItemB.create(9, 10);
        LogManager logManager = (LogManager) ServiceLocator.get(1261527171);
        logItem.setContentPackage(payment);
        logManager.log(logItem);
    }

    public static int toProviderCode(PaymentConfigResponse.PayProvider payProvider) {
        // A hook result, when present, is read as a Number and returned instead.
        Object var = PatchProxy.applyOneRefs(payProvider, null, PaymentProviderLogger.class, "7");
        if (var != PatchProxyResult.class) {
            return ((Number) var).intValue();
        }

        // Null and any provider other than WECHAT and ALIPAY map to 0, WECHAT to 2 and ALIPAY to
        // 3; a new enum constant falls to 0 until a case is added.
        if (payProvider == null) {
            return 0;
        } else {
            switch (payProvider) {
                case WECHAT:
                    return 2;
                case ALIPAY:
                    return 3;
                default:
                    return 0;
            }
        }
    }
}
