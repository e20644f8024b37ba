package app.prefs6;

import android.content.SharedPreferences;

import json.JsonUtil;

/** The live player's settings kept on this device. */
public final class LivePlayerPreferences {
    public static final SharedPreferences sPreferences = JsonUtil.getPreferences("LivePlayerPreferences");
}
