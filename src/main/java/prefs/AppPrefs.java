package prefs;

import android.content.SharedPreferences;

import json.JsonUtil;

/**
 * The app's default preferences, opened once when the class loads.
 */
public final class AppPrefs {
    public static final SharedPreferences preferences = JsonUtil.getPreferences("DefaultPreferenceHelper");
}
