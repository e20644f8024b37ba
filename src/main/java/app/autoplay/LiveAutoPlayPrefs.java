/*
 * Exposes one shared preferences store, fetched by name from JsonUtil once when the class loads.
 */
package app.autoplay;

import android.content.SharedPreferences;

import json.JsonUtil;

public final class LiveAutoPlayPrefs {
    public static final SharedPreferences preferences = JsonUtil.get("LiveAutoPlayPreference");
}
