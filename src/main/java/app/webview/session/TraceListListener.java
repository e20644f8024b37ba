/*
 * Storage result callback that replaces SessionSwitchManager's trace event list with the changed
 * list, or with an empty list when the value is null.
 */
package app.webview.session;

import app.common.util.NullChecks;
import util.CollectionUtils;
import com.kwai.robust.PatchProxy;
import logging.Logger2;
import app.storage.ResultCallback;

import java.util.List;

public final class TraceListListener implements ResultCallback {
    public final SessionSwitchManager owner;

    public TraceListListener(SessionSwitchManager manager) {
        owner = manager;
    }

    @Override
    public void onResult(String key, Object value) {
        if (PatchProxy.applyVoidTwoRefs(key, (List) value, this, TraceListListener.class, "1")) {
            return;
        }
        NullChecks.checkParameterNotNull(key, "key");
        Logger2.log("SessionSwitchManager", "traceList onChanged, key:" + key + ", value:" + ((List) value));
        SessionSwitchManager sessionSwitchManager = owner;
        // The cast is unchecked, so non-string elements are not detected here and only fail when
        // an item is read as a String.
        List<String> list = (List) value;
        if (list == null) {
            list = CollectionUtils.emptyList();
        }
        // The list object passed in is stored as it is, with no copy made here.
        sessionSwitchManager.traceEventList = list;
    }
}
