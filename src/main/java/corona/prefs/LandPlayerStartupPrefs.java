/*
 * Holds the SharedPreferences store that JsonUtil opens under the land player startup name.
 */
package corona.prefs;

import android.content.SharedPreferences;

import json.JsonUtil;

public final class LandPlayerStartupPrefs {
    public static final SharedPreferences prefs = JsonUtil.obtainPreferences("LandPlayerStartupPreference");
}
