package devsettings;

import debugconfig.DebugSwitches.DebugSwitch;
import json.JsonUtil;

/** Local developer switches, kept in the "danmaku_dev_settings" preferences. */
public final class DanmakuFeatureFlags {
    public static final DebugSwitch asyncLaunchOverride = new DebugSwitch();
    public static final DebugSwitch bottomSendOverride = new DebugSwitch();
    public static final DebugSwitch fontSizeOverride = new DebugSwitch();
    public static final DebugSwitch highLikeOverride = new DebugSwitch();
    public static final OverrideProvider.Entry publishLocationOverride = new OverrideProvider.Entry();
    public static final OverrideProvider.Entry settingPositionOverride = new OverrideProvider.Entry();

    public static boolean isEnabled(String key) {
        return JsonUtil.getPreferences("danmaku_dev_settings").getBoolean(key, false);
    }
}
