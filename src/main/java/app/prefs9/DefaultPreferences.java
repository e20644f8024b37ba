/*
 * Holds a single SharedPreferences from JsonUtil.getPreferences, created when the class is first
 * loaded.
 */
package app.prefs9;

import android.content.SharedPreferences;

import json.JsonUtil;

public final class DefaultPreferences {
    public static final SharedPreferences defaultPreferences = 
            JsonUtil.getPreferences("DefaultPreferenceHelper");
}
