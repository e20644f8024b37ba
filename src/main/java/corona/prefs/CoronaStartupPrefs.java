/*
 * Holds the SharedPreferences store that JsonUtil opens under the startup preference name.
 */
package corona.prefs;

import android.content.SharedPreferences;

import json.JsonUtil;

public final class CoronaStartupPrefs {
    public static final SharedPreferences prefs = JsonUtil.obtainPreferences("CoronaStartupPreference");
}
