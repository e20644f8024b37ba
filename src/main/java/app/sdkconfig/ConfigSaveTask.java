/*
 * Serializes a config map to JSON using the app's Gson and the host map type, then stores the text
 * in host preferences under KEY_SDK_CONFIG_MAP.
 */
package app.sdkconfig;

import app.velvara.AppEnvironment;
import app.velvara.HostConfig;

import app.storage.Prefs;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigSaveTask implements Runnable {
    public final HashMap $configMap;

    public ConfigSaveTask(HashMap configMap) {
        this.$configMap = configMap;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AppEnvironment environment = AppEnvironment.INSTANCE;
        HostConfig hostConfig = environment.getHostConfig();
        HashMap configMap = this.$configMap;
        // Stays empty when the map is null, and is reset to empty if serialization throws, so
        // preferences always receive a string, possibly an empty one.
        String json = "";
        if (configMap != null) {
            try {
                json = environment.getGson().toJson(configMap, HostConfig.companion.getHostMapType());
            } catch (Exception e) {
                AppEnvironment.INSTANCE.getLogger().errorThrowable(e);
                json = "";
            }
        }
        Prefs prefs = hostConfig.getPrefs();
        Intrinsics.checkExpressionValueIsNotNull(json, "json");
        Prefs.putString(prefs, "KEY_SDK_CONFIG_MAP", json, false, 4, null);
    }
}
