package config;

import android.content.SharedPreferences;

import json.JsonUtil;

/**
 * The app's default preferences.
 */
public final class AppPreferences {
    private AppPreferences() {
    }

    public static SharedPreferences get() {
        return JsonUtil.getPreferences("DefaultPreferenceHelper");
    }
}
