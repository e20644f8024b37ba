package provider;

import android.content.Context;

/**
 * The service terms of the carrier that verifies the phone number in one-key login.
 */
public final class ProviderProtocols {
    private ProviderProtocols() {
    }

    public static String getProtocolUrl(Context context) {
        switch (ProviderUtils.getProviderType(context)) {
            case 2:
                return "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true";
            case 3:
                return "https://e.189.cn/sdk/agreement/detail.do?hidetop=true";
            default:
                return "https://wap.cmpassport.com/resources/html/contract.html";
        }
    }
}
