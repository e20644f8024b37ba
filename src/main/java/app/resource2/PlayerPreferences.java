package app.resource2;

import android.content.SharedPreferences;

import json.JsonUtil;

/** The player's settings kept on this device. */
public final class PlayerPreferences {
    public static final SharedPreferences sPreferences = JsonUtil.getPreferences("PlayerPreferences");
}
