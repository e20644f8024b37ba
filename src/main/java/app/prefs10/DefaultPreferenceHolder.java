/*
 * Holds one shared preferences handle, opened once when the class is first loaded.
 */
package app.prefs10;

import android.content.SharedPreferences;

import json.JsonUtil;

public final class DefaultPreferenceHolder {
    public static final SharedPreferences preferences = JsonUtil.getPreferences("DefaultPreferenceHelper");
}
