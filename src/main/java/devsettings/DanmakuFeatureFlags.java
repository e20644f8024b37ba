package devsettings;

import json.JsonUtil;

/** Local developer switches, kept in the "danmaku_dev_settings" preferences. */
public final class DanmakuFeatureFlags {
    public static boolean isEnabled(String key) {
        return JsonUtil.getPreferences("danmaku_dev_settings").getBoolean(key, false);
    }
}
