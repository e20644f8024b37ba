// Stand-in for the DTF face SDK's client config helpers (com.dtf.face.utils.ClientConfigUtil): record the parts of the config the engine would apply.
package com.dtf.face.utils;

import com.dtf.face.config.AndroidClientConfig;
import com.dtf.face.log.RecordService;

import app.face.config.FaceConfigHolder;

public class ClientConfigUtil {
    public static void l(AndroidClientConfig config) {
        RecordService.getInstance().recordEvent(2, "clientConfig", "algorithm", config != null && config.algorithm != null ? config.algorithm.toJSONString() : "NULL");
    }

    public static void k(AndroidClientConfig config) {
        RecordService.getInstance().recordEvent(2, "clientConfig", "ext", config != null && config.clientExtParamStr != null ? config.clientExtParamStr : "NULL");
    }

    public static void m() {
        RecordService.getInstance().recordEvent(2, "clientConfig", "applied", "true");
    }

    /** Whether the face flow's client ext params turn the switch key on ("1"). */
    public static boolean h(String key) {
        AndroidClientConfig config = FaceConfigHolder.getInstance().getClientConfig();
        return config != null && config.clientExtParams != null && "1".equals(config.clientExtParams.getString(key));
    }
}
