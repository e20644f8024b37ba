// Stand-in for the DTF face SDK's flow launcher (renamed solretia.VerifyLauncher): builds the init request; the capture engines (face, NFC, OCR) are absent, so launches report false.
package solretia;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dtf.face.log.RecordService;
import com.dtf.face.network.APICallback;

import java.util.HashMap;
import java.util.Map;

public class VerifyLauncher {
    public static Map<String, Object> buildInitParams(String zimId, String meta, final InitCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("zimId", zimId);
        params.put("metaInfo", meta);
        params.put("callback", new APICallback<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject response = JSON.parseObject(result);
                if (response == null || !"true".equals(response.getString("success"))) {
                    callback.onServerError(response != null ? response.getString("code") : "Z1025",
                            response != null ? response.getString("message") : null);
                    return;
                }
                callback.onSuccess(response.getString("protocol"), response.getString("extParams"), response.getString("wishFlow"));
            }

            @Override
            public void onError(String code, String message, String extra) {
                callback.onError(code, message);
            }
        });
        return params;
    }

    public static boolean startDocVerify(Context context, Map<String, Object> params) {
        RecordService.getInstance().recordEvent(4, "startDocVerify", "status", "unavailable");
        return false;
    }

    public static boolean startClientVerify(Context context, Map<String, Object> params) {
        RecordService.getInstance().recordEvent(4, "startClientVerify", "status", "unavailable");
        return false;
    }

    public static void launchToygerVerify(Activity activity, Map<String, Object> params) {
        RecordService.getInstance().recordEvent(4, "launchToygerVerify", "status", "unavailable");
    }

    public static void launchNfcVerify(Activity activity, Map<String, Object> params) {
        RecordService.getInstance().recordEvent(4, "launchNfcVerify", "status", "unavailable");
    }
}
