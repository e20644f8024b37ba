/*
 * Exposes one static SharedPreferences, fetched once at class load through JsonUtil.get under the
 * name DefaultPreferenceHelper.
 */
package app.feedcard;

import android.content.SharedPreferences;

import json.JsonUtil;

public final class DefaultPrefs {
    public static final SharedPreferences prefs = JsonUtil.get("DefaultPreferenceHelper");
}
