/*
 * Storage result callback that copies a changed Boolean into SessionSwitchManager's cookie-report
 * flag. A null value counts as enabled.
 */
package app.webview.session;

import app.common.util.NullChecks;
import com.kwai.robust.PatchProxy;
import logging.Logger2;
import app.storage.ResultCallback;

public final class CookieReportSwitchListener implements ResultCallback {
    public final SessionSwitchManager owner;

    public CookieReportSwitchListener(SessionSwitchManager manager) {
        owner = manager;
    }

    @Override
    public void onResult(String key, Object value) {
        // The value is cast to Boolean before anything else, so a value of any other type throws
        // ClassCastException.
        if (PatchProxy.applyVoidTwoRefs(key, (Boolean) value, this, CookieReportSwitchListener.class, "1")) {
            return;
        }
        NullChecks.checkParameterNotNull(key, "key");
        Logger2.log("SessionSwitchManager", "logCookieReport onChanged, key:" + key + ", value:" + ((Boolean) value));
        SessionSwitchManager sessionSwitchManager = owner;
        Boolean it = (Boolean) value;
        // Because the default is true, only an explicit false turns cookie reporting off.
        boolean enabled = true;
        if (it != null) {
            enabled = it.booleanValue();
        }
        sessionSwitchManager.cookieReportEnabled = enabled;
    }
}
