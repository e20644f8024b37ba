// Stands in for the Alipay ZOLOZ face SDK's device security info; no security SDK runs here, so there is no config id.
package com.alipay.zoloz.toyger;

import java.util.Map;

public final class SgomInfoManager {

    public static String updateSgomInfo(int scene, Map<String, String> extra) {
        return null;
    }

    public static void updateToken() {
    }
}
