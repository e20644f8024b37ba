/*
 * Storage result callback that replaces SessionSwitchManager's allow white list with the changed
 * map. When the value is null, it uses an empty switch map from a helper instead.
 */
package app.webview.session;

import app.common.util.NullChecks;
import com.kwai.robust.PatchProxy;
import logging.Logger2;
import app.storage.ResultCallback;
import app.webcontainer.YodaSwitchHelper;

import java.util.Map;

public final class SessionWhiteListListener implements ResultCallback {
    public final SessionSwitchManager owner;

    public SessionWhiteListListener(SessionSwitchManager manager) {
        owner = manager;
    }

    @Override
    public void onResult(String key, Object value) {
        if (PatchProxy.applyVoidTwoRefs(key, (Map) value, this, SessionWhiteListListener.class, "1")) {
            return;
        }
        NullChecks.checkParameterNotNull(key, "key");
        // The whole map is written to the log on every change.
        Logger2.log("SessionSwitchManager", "kswebview log white list onChanged, key:" + key + ", value:" + ((Map) value));
        SessionSwitchManager sessionSwitchManager = owner;
        Map it = (Map) value;
        if (it == null) {
            // Substituting an empty map means this listener never sets the field to null.
            it = YodaSwitchHelper.INSTANCE.getEmptySwitchMap();
        }
        sessionSwitchManager.allowWhiteList = it;
    }
}
