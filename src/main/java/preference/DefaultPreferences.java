/*
 * Holds one SharedPreferences, fetched once at class load through JsonUtil under a fixed name.
 */
package preference;

import json.JsonUtil;

import android.content.SharedPreferences;

import json.JsonUtil;

public final class DefaultPreferences {
    public static final SharedPreferences preference = JsonUtil.getSharedPreferences("DefaultPreferenceHelper");
}
