package appprefs;

import android.content.SharedPreferences;

import json.JsonUtil;

public final class ConfigPrefs {
    public static final SharedPreferences prefs = JsonUtil.getPreferences("DefaultPreferenceHelper");
}
