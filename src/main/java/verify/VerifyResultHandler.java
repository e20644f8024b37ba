/*
 * Turns each verification callback into one report(errorCode, message) call that subclasses
 * implement. Success reports a fixed code with a null message, and server errors and failures pass
 * their code through. onError keeps two listed codes and maps every other code to a single
 * fallback. onPartial first records the preview trace, then reports the code with "VerifyError|"
 * in front.
 */
package verify;

import android.text.TextUtils;
import android.util.Pair;

import com.dtf.face.log.RecordService;

import java.util.List;

import app.face.config.FaceConfigHolder;
import verify.upload.VerifyTask;

public abstract class VerifyResultHandler extends VerifyTask.VerifyTaskCallback {

    @Override
    public void onSuccess() {
        report("Z5120", null);
    }

    @Override
    public void onServerError(String errorCode, String message) {
        report(errorCode, message);
    }

    @Override
    public void onFailure(int errorCode, String message) {
        // A numeric code is turned into a string, so 404 is reported as "404".
        report(String.valueOf(errorCode), message);
    }

    @Override
    public void onError(String errorCode, String message) {
        if ("Z1028".equals(errorCode)) {
            report("Z1028", message);
        } else if ("Z6003".equals(errorCode)) {
            report("Z6003", message);
        } else {
            report("Z1027", message);
        }
    }

    @Override
    public boolean handleFailure(VerifyTask verifyTask, List<Pair<Integer, String>> list) {
        // Returning false leaves the failure unhandled here.
        return false;
    }

    @Override
    public void onPartial(String partialCode, String partialMsg, String detail) {
        String string = FaceConfigHolder.getInstance().previewTrace;
        // A null or empty trace is recorded as the text "NULL".
        RecordService.getInstance().recordEvent(2, "previewTrace", "msg", TextUtils.isEmpty(string) ? "NULL" : string);
        // For example, partialCode "E1" is reported as "VerifyError|E1", with detail as the
        // message.
        report("VerifyError|" + partialCode, detail);
    }

    public abstract void report(String errorCode, String message);

    public void onCancel() {
    }
}
