package bifrostdata;

import android.content.SharedPreferences;

import json.JsonUtil;

/**
 * Preferences of the activity entries (bifrost), such as the entries the startup config sent.
 */
public final class BifrostPreferences {
    public static final SharedPreferences preferences = JsonUtil.getPreferences("BifrostPreferences");
}
