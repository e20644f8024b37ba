/*
 * Exposes one SharedPreferences instance, obtained once from JsonUtil.get.
 */
package app.prefs2;

import android.content.SharedPreferences;

import json.JsonUtil;

public final class PreferenceHelper {
    public static final SharedPreferences defaultPreferences = JsonUtil.get("DefaultPreferenceHelper");
}
