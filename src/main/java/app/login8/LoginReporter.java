/*
 * Reports one login result event through EventLogger, with its three values converted to strings
 * and serialized as JSON.
 */
package app.login8;

import app.data.gson.GsonConfig;
import app.log.EventLogger;

import com.kwai.robust.PatchProxy;

import java.util.HashMap;

public class LoginReporter {
    public static void reportLoginResult(int status, boolean isDownloadApp, int loginResult) {
        if (PatchProxy.isSupport(LoginReporter.class) && PatchProxy.applyVoidThreeRefs(Integer.valueOf(status), Boolean.valueOf(isDownloadApp), Integer.valueOf(loginResult), null, LoginReporter.class, "1")) {
            return;
        }
        // Example: (1, false, 0) becomes {"status":"1","isDownloadApp":"false","loginResult":"0"};
        // HashMap gives no fixed key order.
        HashMap hashMap = new HashMap(3);
        hashMap.put("status", status + "");
        hashMap.put("isDownloadApp", isDownloadApp + "");
        hashMap.put("loginResult", loginResult + "");
        EventLogger.report("SinaWeiboLogin", GsonConfig.GSON.toJson(hashMap), 13);
    }
}
