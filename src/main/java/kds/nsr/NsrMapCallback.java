/*
 * Forwards changed data to an NsrManager as its extra parameters, first adding window measurements
 * when the provider is an NsrWindowParams; removals are ignored.
 */
package kds.nsr;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Map;

import app.nsr.core.NsrManager;

public class NsrMapCallback implements NsrCallback {
    public final NsrRegistry manager;
    public final NsrManager target;
    public final NsrWindowProvider windowProvider;

    public NsrMapCallback(NsrRegistry nsrRegistry, NsrWindowProvider nsrWindowProvider, NsrManager nsrManager) {
        this.manager = nsrRegistry;
        this.windowProvider = nsrWindowProvider;
        this.target = nsrManager;
    }

    @Override
    public void onDataChanged(Map<String, Object> map) {
        // Null or empty maps are dropped, so setExtraParams only receives non-empty input.
        if (!PatchProxy.applyVoidOneRefs(map, this, NsrMapCallback.class, "1") && map != null && map.size() > 0) {
            NsrWindowProvider nsrWindowProvider = this.windowProvider;
            if (nsrWindowProvider instanceof NsrWindowParams) {
                NsrWindowParams nsrWindowParams = (NsrWindowParams) nsrWindowProvider;
                // PatchProxy may supply the merged map in place of the putAll below.
                Object merged = PatchProxy.applyOneRefs(map, nsrWindowParams, NsrWindowParams.class, "4");
                if (merged != PatchProxyResult.class) {
                    map = (Map<String, Object>) merged;
                } else {
                    // putAll writes into the caller's map, and window values overwrite any data
                    // keys with the same name.
                    map.putAll(nsrWindowParams.windowParams);
                }
            }
            this.target.setExtraParams(map);
        }
    }

    @Override
    public void onDataRemoved(Map<String, Object> map) {
    }
}
