package app.login8;

import app.data.gson.GsonConfig;
import app.log.EventLogger;

import com.kwai.robust.PatchProxy;

import java.util.HashMap;

public class LoginReporter {
    /**
     * All three values are turned into strings, so true becomes "true" in the JSON.
     */
    public static void reportLoginResult(int i4, boolean z3, int i8) {
        if (PatchProxy.isSupport(LoginReporter.class) && PatchProxy.applyVoidThreeRefs(Integer.valueOf(i4), Boolean.valueOf(z3), Integer.valueOf(i8), null, LoginReporter.class, "1")) {
            return;
        }
        // Key order in the JSON follows HashMap iteration, not insertion order.
        HashMap hashMap = new HashMap(3);
        hashMap.put("status", i4 + "");
        hashMap.put("isDownloadApp", z3 + "");
        hashMap.put("loginResult", i8 + "");
        EventLogger.report("SinaWeiboLogin", GsonConfig.GSON.toJson(hashMap), 13);
    }
}
