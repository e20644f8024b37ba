/*
 * Exposes one SharedPreferences instance, obtained once when the class loads, under a fixed name.
 */
package app.prefs3;

import android.content.SharedPreferences;

import json.JsonUtil;

public final class PreferenceHolder {

    public static final SharedPreferences defaultPreferences = JsonUtil.obtain("DefaultPreferenceHelper");
}
