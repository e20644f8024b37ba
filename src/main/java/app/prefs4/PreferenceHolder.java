/*
 * Exposes one shared SharedPreferences instance, created once when the class is initialized.
 */
package app.prefs4;

import android.content.SharedPreferences;

import json.JsonUtil;

public final class PreferenceHolder {
    // 由JsonUtil.getPreferences("DefaultPreferenceHelper")返回的对象
    public static final SharedPreferences preferences = JsonUtil.getPreferences("DefaultPreferenceHelper");
}
