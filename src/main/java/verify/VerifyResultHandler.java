package verify;

import android.text.TextUtils;
import android.util.Pair;

import com.dtf.face.log.RecordService;

import java.util.List;

import app.face.config.FaceConfigHolder;
import verify.upload.VerifyTask;

/**
 * Funnels every verification outcome into a single report(code, message) call that subclasses
 * implement.
 */
public abstract class VerifyResultHandler extends VerifyTask.VerifyTaskCallback {

    @Override
    public void onSuccess() {
        report("Z5120", null);
    }

    @Override
    public void onServerError(String str, String str2) {
        report(str, str2);
    }

    @Override
    public void onFailure(int i, String str) {
        report(String.valueOf(i), str);
    }

    /**
     * Only Z1028 and Z6003 are passed through unchanged; any other error code is reported as
     * Z1027.
     */
    @Override
    public void onError(String str, String str2) {
        if ("Z1028".equals(str)) {
            report("Z1028", str2);
        } else if ("Z6003".equals(str)) {
            report("Z6003", str2);
        } else {
            report("Z1027", str2);
        }
    }

    @Override
    public boolean handleFailure(VerifyTask verifyTask, List<Pair<Integer, String>> list) {
        return false;
    }

    @Override
    public void onPartial(String str, String str2, String str3) {
        // An empty or null preview trace is recorded as the literal "NULL".
        String string = FaceConfigHolder.getInstance().previewTrace;
        RecordService.getInstance().recordEvent(2, "previewTrace", "msg", TextUtils.isEmpty(string) ? "NULL" : string);
        report("VerifyError|" + str, str3);
    }

    public abstract void report(String str, String str2);

    public void onCancel() {
    }
}
