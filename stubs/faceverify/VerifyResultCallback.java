// Stands in for the face-verify SDK's verification answer handler: hands the server's answer to the task's result callback.
package faceverify;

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
