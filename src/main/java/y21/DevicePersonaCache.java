package y21;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.kwai.framework.player.config.PlayerConfigHolder;

import json.JsonUtil;

/** The player config delivered for this device, kept on the device and read once. */
public final class DevicePersonaCache {
    private static final DevicePersonaCache INSTANCE = new DevicePersonaCache();

    public final Object lock = new Object();
    public PlayerConfigHolder cachedConfig;

    public static DevicePersonaCache getInstance() {
        return INSTANCE;
    }

    public void load() {
        SharedPreferences preferences = JsonUtil.getPreferences("DevicePersona");
        String json = preferences.getString("devicePlayerConfig", "");
        if (!TextUtils.isEmpty(json)) {
            cachedConfig = new Gson().fromJson(json, PlayerConfigHolder.class);
        }
    }
}
