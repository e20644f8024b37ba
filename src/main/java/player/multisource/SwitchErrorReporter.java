/*
 * Logs one source-switch failure as a SourceSwitchRunnerException event. run puts the code and the
 * exception's stack trace string into a JSON object and passes it to EventLogger.
 * MultiSourceMediaPlayer.reportSwitchError creates it and hands it to AsyncExecutor.
 */
package player.multisource;

import android.util.Log;

import app.log.EventLogger;
import app.playerlog.PlayerLogger;

import com.kwai.robust.PatchProxy;

import org.json.JSONException;
import org.json.JSONObject;

public class SwitchErrorReporter implements Runnable {
    public int code;
    public Throwable exception;

    @Override
    public void run() {
        if (PatchProxy.applyVoid(this, SwitchErrorReporter.class, "2")) {
            return;
        }
        JSONObject jSONObject = new JSONObject();
        // A JSONException while building the object is only logged as a warning, and then no event
        // is sent.
        try {
            jSONObject.put("code", this.code);
            jSONObject.put("exception", Log.getStackTraceString(this.exception));
            EventLogger.logEvent("SourceSwitchRunnerException", jSONObject.toString(), 5);
        } catch (JSONException e) {
            PlayerLogger.get().warn("SwitchRunnerReportRunna", e);
        }
    }

    public SwitchErrorReporter(int code, Throwable throwable) {
        if (PatchProxy.applyVoidIntObject(SwitchErrorReporter.class, "1", this, code, throwable)) {
            return;
        }
        this.code = code;
        this.exception = throwable;
    }
}
