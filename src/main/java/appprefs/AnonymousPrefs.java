package appprefs;

import android.content.SharedPreferences;

import json.JsonUtil;

public final class AnonymousPrefs {
    public static final SharedPreferences prefs = JsonUtil.getPreferences("AnonymousPreferenceHelper");
}
