/*
 * Supplies request parameters built from the stored switch config prefs, and withholds them for
 * the login, cold start and logout request timings.
 */
package app.switchconfig;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.network.RequestParamsRegistry;
import app.preferences.SwitchConfigPrefs;

public class SwitchFallbackStrategy extends RequestParamsRegistry.Provider {

    @Override
    public Object get() {
        // Any result other than the PatchProxyResult.class sentinel replaces the normal return
        // value.
        Object apply = PatchProxy.apply(this, SwitchFallbackStrategy.class, "2");
        if (apply != PatchProxyResult.class) {
            return apply;
        }
        return SwitchConfigPrefs.buildRequestParams();
    }

    @Override
    public Object getForTiming(RequestTiming requestTiming) {
        Object applyOneRefs =
                PatchProxy.applyOneRefs(requestTiming, this, SwitchFallbackStrategy.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return applyOneRefs;
        }
        // Example: LOGIN returns null, while any other timing, null included, gets a fresh
        // buildRequestParams() result.
        if (requestTiming != RequestTiming.LOGIN && requestTiming != RequestTiming.COLD_START && requestTiming != RequestTiming.LOGOUT) {
            return SwitchConfigPrefs.buildRequestParams();
        }
        return null;
    }
}
