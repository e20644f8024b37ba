// Stands in for the face-verify SDK's verification answer handler: hands the server's answer to the task's result callback.
package faceverify;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dtf.face.log.RecordService;
import com.dtf.face.network.APICallback;

import app.callback7.ResultCallback;
import app.scan.ScanResult2;

import java.util.Map;

public class VerifyResultCallback implements APICallback<String> {
    public final ScanResult2 params;
    public final long startTime;
    public final Map<String, Object> taskParams;

    public VerifyResultCallback(ScanResult2 params, long startTime, Map<String, Object> taskParams) {
        this.params = params;
        this.startTime = startTime;
        this.taskParams = taskParams;
    }

    @Override
    public void onSuccess(String result) {
        RecordService.getInstance().recordEvent(2, "netVerifyRes", "cost", String.valueOf(System.currentTimeMillis() - startTime));
        // The answer has the init answer's form ({"success", "code", "message"}); only "success": "true" passes the check.
        JSONObject response = JSON.parseObject(result);
        if (response == null || !"true".equals(response.getString("success"))) {
            onError(response != null ? response.getString("code") : "Z1025", response != null ? response.getString("message") : null, null);
            return;
        }
        Object callback = taskParams.get("zimValidateCallback");
        if (callback instanceof ResultCallback) {
            ((ResultCallback) callback).onSuccess();
        }
    }

    @Override
    public void onError(String code, String message, String extra) {
        RecordService.getInstance().recordEvent(4, "netVerifyRes", "code", code, "msg", message);
        Object callback = taskParams.get("zimValidateCallback");
        if (callback instanceof ResultCallback) {
            ((ResultCallback) callback).onError(code, message);
        }
    }
}
