/*
 * Shared SharedPreferences instance obtained once, when the class loads, from
 * JsonUtil.get("DefaultPreferenceHelper").
 */
package app.preference;

import android.content.SharedPreferences;

import json.JsonUtil;

public final class DefaultPreferences {
    public static final SharedPreferences prefs = JsonUtil.get("DefaultPreferenceHelper");
}
