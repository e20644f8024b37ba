package appprefs;

import android.content.SharedPreferences;

import json.JsonUtil;

public final class AnonymousPrefs {
    public static final SharedPreferences prefs = JsonUtil.getPreferences("AnonymousPreferenceHelper");

    public static void saveRefreshTime(long refreshTime) {
        prefs.edit().putLong("anonymous_refreshTime", refreshTime).apply();
    }
}
