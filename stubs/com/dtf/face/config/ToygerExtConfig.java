// Stand-in for the DTF face SDK's protocol checks (com.dtf.face.config.ToygerExtConfig).
package com.dtf.face.config;

import com.dtf.face.log.RecordService;

public class ToygerExtConfig {
    public static String checkWishProtocol(WishConfig wishConfig, Protocol protocol, String templates) {
        if (wishConfig != null && (protocol.protocolContent == null || protocol.protocolContent.androidClientConfig == null)) {
            return "Z1025";
        }
        return "";
    }

    public static void checkProtocol() {
        RecordService.getInstance().recordEvent(2, "checkProtocol");
    }
}
