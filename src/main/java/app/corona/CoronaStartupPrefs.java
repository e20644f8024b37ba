/*
 * Opens the CoronaApiStartupPreference preferences file once, when this class first initializes.
 */
package app.corona;

import android.content.SharedPreferences;

import json.JsonUtil;

public final class CoronaStartupPrefs {
	public static final SharedPreferences PREFS = JsonUtil.getSharedPreferences("CoronaApiStartupPreference");

}
