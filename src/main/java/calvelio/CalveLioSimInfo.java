/*
 * Base for per-SIM free-data state that subclasses fill in with the active type, support and
 * activation checks, and SIM change handling. It holds the shared CalveLioService and preferences,
 * builds a JSON parameter string for SIM requests, and limits activation over Wi-Fi to test
 * channels with a local setting turned on.
 */
package calvelio;

import android.content.SharedPreferences;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.calvelio.CalveLioService;
import com.velbeno.gifshow.calvelio.CalveLioManager;
import com.velbeno.utility.SystemUtil;

import java.util.HashMap;

import appcontext.AppContextHolder;
import app.data.gson.GsonConfig;
import settings.LocalSettings;

public abstract class CalveLioSimInfo {
    public CalveLioService trafficHost;
    public SharedPreferences prefs;

    public CalveLioSimInfo(CalveLioService keyHolder, SharedPreferences sharedPreferences) {
        // When PatchProxy handles construction, both fields stay null.
        if (PatchProxy.applyVoidTwoRefs(keyHolder, sharedPreferences, this, CalveLioSimInfo.class, "1")) {
            return;
        }
        this.prefs = sharedPreferences;
        this.trafficHost = keyHolder;
    }

    public abstract int getActiveType();

    public abstract boolean isFreeDataActive();

    public abstract boolean isFreeDataSupported();

    public abstract void onSimChanged(String str);

    public String buildSimParams(String imsi) {
        Object applyOneRefs = PatchProxy.applyOneRefs(imsi, this, CalveLioSimInfo.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
        HashMap hashMap = new HashMap();
        // From API level 29 the IMSI is sent as an empty string; the "imsi" key is still present
        // in the JSON.
        if (SystemUtil.isSdkAtLeast(29)) {
            imsi = "";
        }
        hashMap.put("imsi", imsi);
        hashMap.put("simInfo", CalveLioManager.getInstance().getSimInfo(AppContextHolder.get().getContext()));
        // HashMap does not fix an order, so the key order in the JSON may vary between runs.
        return GsonConfig.GSON.toJson(hashMap);
    }

    public boolean isWifiActiveEnabled() {
        Object apply = PatchProxy.apply(this, CalveLioSimInfo.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // Both conditions are required, and the local setting defaults to false.
        return AppContextHolder.get().isTestChannel() && LocalSettings.getBoolean("enable_wifi_active", false);
    }
}
