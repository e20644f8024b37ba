/*
 * Writes the "canLogTTI" flag into the SharedPreferences JsonUtil returns for
 * "DefaultPreferenceHelper". apply updates memory at once and persists in the background.
 */
package app.prefs6;

import android.content.SharedPreferences;

import json.JsonUtil;

public final class PrefsHolder {

    public static final SharedPreferences prefs = JsonUtil.getPreferences("DefaultPreferenceHelper");

    public static void setCanLogTTI(boolean canLog) {
        prefs.edit().putBoolean("canLogTTI", canLog).apply();
    }
}
