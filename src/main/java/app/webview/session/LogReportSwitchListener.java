/*
 * Storage result callback that replaces SessionSwitchManager's web sample-rate map when the switch
 * value changes. A null value falls back to the manager's static cached map. If a stored flag is
 * on, it also asks the manager to notify matching sessions. Any exception in that follow-up step
 * is only logged.
 */
package app.webview.session;

import app.common.util.NullChecks;
import com.kwai.robust.PatchProxy;
import app.velvara.AppEnvironment2;
import logging.Logger2;
import app.storage.ResultCallback;
import app.storage.Storage;

import java.util.Map;

public final class LogReportSwitchListener implements ResultCallback {
    public final SessionSwitchManager owner;

    public LogReportSwitchListener(SessionSwitchManager manager) {
        owner = manager;
    }

    @Override
    public void onResult(String key, Object value) {
        if (PatchProxy.applyVoidTwoRefs(key, (Map) value, this, LogReportSwitchListener.class, "1")) {
            return;
        }
        NullChecks.checkParameterNotNull(key, "key");
        Logger2.log("SessionSwitchManager", "logReport onChanged, key:" + key + ", value:" + ((Map) value));
        SessionSwitchManager sessionSwitchManager = owner;
        Map it = (Map) value;
        if (it == null) {
            // On null, the shared static map is used, so the field is never set to null by this
            // listener.
            it = SessionSwitchManager.sampleRateCache;
        }
        sessionSwitchManager.webSampleRateMap = it;
        // The map is assigned before this block, so an exception while reading storage or
        // notifying still leaves the new map in place.
        try {
            Storage storage = AppEnvironment2.INSTANCE.getStorage();
            if (storage != null) {
                // The flag defaults to false when unset, so sessions are notified only when it is
                // explicitly on.
                Boolean updateSwitch = storage.getBoolean(null, "yoda_update_web_sample_switch", false);
                if (updateSwitch.booleanValue()) {
                    Boolean enabled = updateSwitch;
                    enabled.booleanValue();
                    owner.notifyMatchedSessions();
                }
            }
        } catch (Exception e) {
            Logger2.log("SessionSwitchManager", "--- logReport onChanged, exception:" + e);
        }
    }
}
